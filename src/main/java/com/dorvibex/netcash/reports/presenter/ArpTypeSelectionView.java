/*
 * Contract the ARP type list screen uses to drive its presenter: search, toggling an option
 * (including "Select All"), and confirming or closing the selection.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.feature.report.model.SelectableOption;
import com.dorvibex.netcash.presentation.reports.view.ReportsListView;

public interface ArpTypeSelectionView extends PresenterLifecycle<ReportsListView> {
    void onClose();

    void onSelect();

    void search(String query);

    void setItemSelected(SelectableOption item, boolean selected);
}
