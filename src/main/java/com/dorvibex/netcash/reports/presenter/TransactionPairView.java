/*
 * Contract for the note-pair screen: two user actions, each showing the stored pair in a different
 * form.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportPeriodView;

public interface TransactionPairView extends PresenterLifecycle<ReportPeriodView> {
    void onPrimaryAction();

    void onSecondaryAction();
}
