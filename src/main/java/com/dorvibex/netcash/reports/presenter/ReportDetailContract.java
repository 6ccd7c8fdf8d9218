package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportAccountSelectorView;

/**
 * Contract of the report account picker (ReportAccountSelectorActivity). PresentationModule picks
 * the implementation by product: statements, ARP, issues or legacy report ids.
 */
public interface ReportDetailContract extends PresenterLifecycle<ReportAccountSelectorView> {

    /**
     * Searches the list with the given text.
     */
    void showError(String query);

    /**
     * Stores the chosen row as the selection and closes the picker.
     */
    void showItem(KeyedItem item);

    /**
     * Reloads the whole list.
     */
    void refreshScreen();

    /**
     * Asks for the next page (the lists here come in one page).
     */
    void showLoading();

    void hideLoading();

    void onClose();
}
