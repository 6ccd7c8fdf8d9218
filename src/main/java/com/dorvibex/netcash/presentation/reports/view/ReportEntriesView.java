/*
 * A single callback that hands a list of AccountOption entries to the implementing screen for
 * display.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.feature.report.model.AccountOption;

import java.util.List;

public interface ReportEntriesView extends PresenterView {
    void showEntries(List<AccountOption> list);
}
