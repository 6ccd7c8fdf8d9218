/*
 * Declares the operations the check inquiry result list screen calls on its presenter: loading and
 * progress states, filter, date and sort options, item selection and detail, paging and reload,
 * empty or error states, and navigation back.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryDetailListView;
import com.dorvibex.netcash.approve.review.model.SelectableItem;

public interface CheckListPresenter extends PresenterLifecycle<CheckInquiryDetailListView> {
    void hideLoading();
    void showFilters();
    void showDateOptions();
    void clearFilters();
    void showResults(SelectableItem selectableItem);
    void setItemSelected(SelectableItem selectableItem, boolean selected);
    void showEmptyState();
    void showMessage(String message);
    void refresh();
    void showProgress();
    void goBack();
    void openDetail();
    void loadNextPage();
    void showDetail(SelectableItem item);
    void showError();
    void hideProgress();
    void showSortOptions();
    void reloadList();
    void showNoResults();
    void clearSelection();

}
