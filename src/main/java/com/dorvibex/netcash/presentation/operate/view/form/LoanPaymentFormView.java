/*
 * Callbacks for driving a loan payment form. They enable and disable the form, toggle the origin,
 * destination and amount sections, show errors per field, fill amount and date values, and
 * populate a list of amount types.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.Date;
import java.util.List;

public interface LoanPaymentFormView extends PresenterView {

    void enableForm();

    void setAmountDescription(String description);

    void disableForm();

    /**
     * The list and its preselected value are untyped Objects, so the element type is decided by
     * the caller and implementation, not the compiler.
     */
    void populateAmountTypes(List<Object> accountTypes, Object preselectedValue);

    /**
     * A single boolean says whether the selection is for the destination, together with an error
     * string.
     */
    void showAccountSelection(boolean isDestinationSelection, String error);

    void setOriginAccountDescription(String title);

    void showOriginAccountError(String permissionError);

    void showTransferDateError(String excessError);

    void setOriginAccountHint(String description);

    void setTransferDate(Date date, String transferDate);

    void setDestinationAccountDescription(String description);

    void toggleOriginSection();

    void setDestinationAccountHint(String hint);

    void toggleAmountSection();

    void showAccountSections();

    void hideAccountSections();

    void setDateRange(Date minDate, Date maxDate);

    void toggleDestinationSection();

    void setAmount(String typedAmount, String amount);

    void showAmountTypeError(String invalidAmountError);

    void showAmountError(String amountError);

    void showDestinationAccountError(String errorMessage);

}
