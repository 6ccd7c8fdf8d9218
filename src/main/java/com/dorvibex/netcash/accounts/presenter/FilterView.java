/*
 * Declares what a transaction search filter screen calls on its presenter: dates, period, movement
 * type, account choice, apply, reset and close. Amount-range handling and the lifecycle come from
 * the extended interfaces.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.accounts.view.TransactionSearchFilterView;
import com.dorvibex.netcash.presentation.base.presenter.AmountRangePresenter;

import java.util.Date;

public interface FilterView extends AmountRangePresenter, PresenterLifecycle<TransactionSearchFilterView> {

    void setAllAccountsSelected(boolean selected);
    void showStartDatePicker();
    void onStartDateSelected(Date date);
    void onApplyFilter();
    void onEndDateSelected(Date date);
    void onAccountsClicked();
    void updateAccountsLabel();
    void resetFilter();
    void onClose();
    /**
     * TransactionSearchFilterPresenter maps 5, 10, 20, 30 and 45 to named periods and any other
     * value to UNKNOWN.
     */
    void onPeriodSelected(int period);
    void showEndDatePicker();
    void onTypeSelected(String type);
}
