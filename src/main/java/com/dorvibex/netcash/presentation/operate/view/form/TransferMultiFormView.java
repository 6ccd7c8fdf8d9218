/*
 * Callbacks for driving a multi-transfer form. They cover origin and destination descriptions,
 * hints and errors, section toggles, account buttons, amount and time, and a transfer date limited
 * by a range plus a list of excluded dates.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.Date;
import java.util.List;

public interface TransferMultiFormView extends PresenterView {

    void setOriginDescription(String description);

    void showDateError(String message);

    /**
     * Unlike the other amount setters, the amount here is a Double with a separate currency
     * string.
     */
    void setAmount(Double originAmount, String originCurrency);

    void setTransferTime(String time);

    void hideAccountButtons();

    void showAccountButtons();

    void disableFields();

    void setDestinationDescription(String description);

    void toggleDestinationSection();

    void toggleOriginSection();

    void showOriginError(String message);

    void enableFields();

    void toggleAmountSection();

    void showDestinationError(String message);

    void setOriginHint(String hint);

    void setDestinationHint(String hint);

    void showAccountSelection(boolean canModify, String benefitBy);

    /**
     * Besides the two bounds, a list of individual dates can be excluded from selection.
     */
    void setDateRange(Date before, Date after, List<Date> disabledDates);

    void setTransferDate(Date selected, String valueWithCurrency);

    void showAmountError(String message);

    void setAmountDescription(String description);
}
