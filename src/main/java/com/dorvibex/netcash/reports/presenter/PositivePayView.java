/*
 * Defines what a positive-pay account-picking presenter handles: search text, ticking, closing and
 * saving.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.feature.report.model.AccountOption;
import com.dorvibex.netcash.presentation.reports.view.ReportEntriesView;

public interface PositivePayView extends PresenterLifecycle<ReportEntriesView> {
    /**
     * PositivePayAccountsPresenter treats this string as the search text that filters its list.
     */
    void showError(String error);

    void setAccountSelected(AccountOption dateRange, boolean selected);

    void onClose();

    void saveSelection();

    enum PositivePayTab {
        POSITIVE_PAY, POSITIVE_PAY_HISTORY, POSITIVE_PAY_IN_PROCESS, UNKNOWN
    }
}
