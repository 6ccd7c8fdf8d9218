/*
 * Declares what a presenter for PendingPaymentView must offer: filter and status editing, loading
 * and empty states, search, paging, retry and reset, view lifecycle callbacks, date picker
 * visibility and sort controls for the pending and tracking lists.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.presentation.approve_review.view.PendingPaymentView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

/**
 * Binding PresenterLifecycle to PendingPaymentView fixes the view type that any implementation
 * attaches to.
 */
public interface PaymentStatusFilterPresenter extends PresenterLifecycle<PendingPaymentView> {

    void openFilters();

    void refresh();

    void clearFilters();

    void showEmptyState();

    void hideLoading();

    void showLoading();

    void selectStatus(SelectableItem mappingItem, boolean isFree);

    void removeStatus(SelectableItem mappingItem);

    void confirm();

    void cancel();

    /**
     * Takes the item together with its new checked state, unlike removeStatus, which takes only
     * the item.
     */
    void toggleStatus(SelectableItem mappingItem, boolean isChecked);

    void applyFilters();

    void onSearchChanged(String query);

    void onBack();

    void onRetry();

    void onScrollEnd();

    void loadNextPage();

    void onReset();

    void onStartView();

    void selectStatusOption(SelectableItem cardStatusOption);

    void onResumeView();

    void onPauseView();

    void onStopView();

    void dispose();

    void scrollToTop();

    void showDatePicker();

    void hideDatePicker();

    // Sort header of each list: the criteria label moves to the next criterion, the order arrow
    // flips the order; the list then reloads.
    void onPendingCriteriaClick();

    void onPendingOrderClick();

    void onTrackingCriteriaClick();

    void onTrackingOrderClick();
}
