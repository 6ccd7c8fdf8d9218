/*
 * Presenter contract for a ReportListView of TypeOption rows, covering row toggling, a string
 * callback, close and select; ReportPresenter implements it.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportListView;
import com.dorvibex.netcash.feature.report.model.TypeOption;

public interface ItemSelectionView extends PresenterLifecycle<ReportListView> {
    void setItemChecked(TypeOption typeOption, boolean z);

    void showError(String str);

    void onClose();

    void onSelect();
}
