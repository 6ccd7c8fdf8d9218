/*
 * Declares what the check inquiry form screen calls on its presenter: choosing a check type,
 * amount operators and amounts, a date filter or explicit start and end dates, opening date
 * pickers, searching and cancelling, on top of the view lifecycle and amount range handling.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.base.presenter.AmountRangePresenter;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryMainView;

import java.util.Date;

public interface CheckInquiryFormPresenter extends PresenterLifecycle<CheckInquiryMainView>, AmountRangePresenter {
    void selectCheckType(String option);
    void setStartAmount3(double amount);
    void selectDateFilter(String option);
    void selectStartCondition(String option);
    void search();
    void setEndAmount3(double amount);
    void selectEndCondition(String option);
    void openEndDatePicker();
    void setEndDate(Date selectedDate);
    void openStartDatePicker();
    void setStartDate(Date selectedDate);
    void cancel();
}
