package com.dorvibex.netcash.presentation.operate.view.form;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.Date;

/**
 * Defines the behaviour of views that display transaction forms.
 */
public interface FormPresenterView extends PresenterView {

    /*
     * Generic transaction methods.
     */
    void showLoading();

    void hideLoading();

    void disableContinue();

    void enableContinue();

    void clearForm();

    /*
     * Account information methods.
     */
    /**
     * Collapses the source (beneficiary or account) option.
     */
    void collapseOriginAccount();

    /**
     * Each account side has a hint and an error method paired with its collapse method.
     */
    void showOriginAccountHint(String description);

    void showOriginAccountError(String message);

    /**
     * Collapses the destination (beneficiary or account) option.
     */
    void collapseDestinationAccount();

    void showDestinationAccountHint(String label);

    void showDestinationAccountError(String message);

    /*
     * Navigation.
     */
    void showDatePicker();

    /**
     * Receives the lower and upper bounds together with the date to preselect.
     */
    void setDateLimits(Date startsOn, Date endsOn, Date selectedDate);

    void showTimePicker();

    void showAmountError(String message);

    void showCommentsError(String message);

    /**
     * Option hints are separate from the origin and destination account hints above.
     */
    void showSecondOptionHint(String s);

    void showFirstOptionHint(String s);

    void showAccountSelection();

    void hideAccountSelection();

    /**
     * Takes two strings, first and second.
     */
    void showAccountDetails(String first, String second);
}
