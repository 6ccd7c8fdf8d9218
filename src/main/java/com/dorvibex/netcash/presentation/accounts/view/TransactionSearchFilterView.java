/*
 * View contract for the transaction search form, extended with DecimalView: it sets movement type,
 * period option, date texts, account type and the account selector hint, shows messages, opens
 * account selection with the current criteria and opens start or end date pickers.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.presentation.base.form.DecimalView;

import java.util.Date;

public interface TransactionSearchFilterView extends PresenterView, DecimalView {

    public void setCreditType(TransactionSearchCriteria.MovementType type);

    public void clearDayOptions();

    public void selectDayOption(TransactionSearchCriteria.Period period);

    public void setEndDateText(String text);

    public void setStartDateText(String text);

    /**
     * Boolean admits null as a third value besides true and false.
     */
    public void setAccountType(Boolean accountType);

    public void setAccountSelectorHint(String hint);

    public void showMessage(String message);

    public void showAccountSelection(TransactionSearchCriteria criteria);

    public void showStartDatePicker(Date date, Date minDate, Date maxDate);

    public void showEndDatePicker(Date date, Date minDate, Date maxDate);
}
