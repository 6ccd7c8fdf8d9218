/*
 * Callbacks for driving a processing form that selects a first and a second account, shows a
 * summary total and a transfer date, and toggles collapsible sections, with separate title modes
 * for one-to-many and many-to-one.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.Date;
import java.util.List;

public interface ProcessingFormView extends PresenterView {

    void disableEditing();

    void showSummaryAmount(String grandTotal);

    void setDateRange(Date start, Date end);

    void enableEditing();

    /**
     * The boolean flags multiple selection, and the list carries the account numbers to offer.
     */
    void showAccountSelection(boolean isMultiple, List<String> accountNumbers);

    void showSecondAccountError(String message);

    void setFirstAccountDescription(String description);

    void setSecondAccountDescription(String description);

    void showTransferDate(Date selectedDate, String formattedValue);

    void collapseFirstOption();

    void collapseSecondOption();

    void showTransferDateError(String message);

    void showOneToManyTitles();

    void showFirstAccountError(String message);

    void setManyToOneTitles();

    void collapseAmount();

}
