/*
 * View contract for the multi-account search form, extended with DecimalView: it sets the search
 * text, movement type, period option and start and end date texts, and opens the start or end date
 * picker.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.presentation.base.form.DecimalView;

import java.util.Date;

public interface TransactionMultiAccountSearchView extends PresenterView, DecimalView {
    public void setSearchText(String text);

    public void setCreditType(TransactionSearchCriteria.MovementType type);

    public void clearDays();

    public void setSelectedDays(TransactionSearchCriteria.Period period);

    public void setEndDateText(String text);

    public void setStartDateText(String text);

    /**
     * Each picker gets the date to show plus minDate and maxDate as its bounds.
     */
    public void showStartDatePicker(Date date, Date minDate, Date maxDate);

    public void showEndDatePicker(Date date, Date minDate, Date maxDate);
}
