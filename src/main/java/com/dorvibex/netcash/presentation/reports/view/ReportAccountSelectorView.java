/*
 * Callbacks for a selector screen: show or hide a list of KeyedItem filter options, and show an
 * error or a plain message.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.data.transactions.KeyedItem;

import java.util.List;

public interface ReportAccountSelectorView extends PresenterView {
    void hideFilterOptions();

    void showError(String error);

    void showFilterOptions(List<KeyedItem> list);

    void showMessage(String message);
}
