/*
 * Callbacks for driving a loan draw form. They cover origin and destination descriptions, hints
 * and errors, collapsible amount and destination sections, date range and transfer date, and
 * completion or dismissal.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.Date;

public interface LoanDrawFormView extends PresenterView {

    void showOriginError(String message);

    void setAmount(String amount, String amountFormatted);

    void showDestinationError(String formattedDate);

    void setDateRange(Date minDate, Date maxDate);

    void toggleDestinationCollapsible();

    void setTransferDate(Date selectDate, String dateLabel);

    void setOriginDescription(String accountNumber);

    void setDestinationDescription(String description);

    void showAmountOnly();

    void showAccountButtons();

    void setOriginHint(String hint);

    void onDismiss();

    void setDestinationHint(String hint);

    void onComplete();

    void showTransferDateError(String message);

    void toggleAmountCollapsible();

    /**
     * One call carries both whether the account buttons are shown and a validation error string.
     */
    void showAccountSelection(boolean showAccountButtons, String validationError);

    void setAmountDescription(String body);

    void showAmountError(String message);

}
