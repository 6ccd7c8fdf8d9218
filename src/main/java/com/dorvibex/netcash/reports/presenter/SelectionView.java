/*
 * Presenter contract for a ReportDetailListView multi-select: showFilter binds a
 * ReportGroupFilter, setItemChecked toggles rows, and onConfirm and onClose end it;
 * SelectionPresenter implements it.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.domain.entities.report.ReportGroupFilter;
import com.dorvibex.netcash.presentation.reports.view.ReportDetailListView;
import com.dorvibex.netcash.presentation.model.SelectableAccountItem;

public interface SelectionView extends PresenterLifecycle<ReportDetailListView> {
    void setItemChecked(SelectableAccountItem accountItem, boolean z);

    void onClose();

    void onConfirm();

    void showFilter(ReportGroupFilter reportGroupFilter);
}
