/*
 * Declares the operations a rate-approval review screen offers over a FilterResultView: showing
 * and hiding loading, checking and selecting payments, showing the rate, refresh, reset, filter
 * reset, bulk unapprove and delete, close, and sort header clicks.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.presentation.approve_review.view.FilterResultView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface ApproveReviewRateView extends PresenterLifecycle<FilterResultView> {
	void showLoading();

	void hideLoading();

	void setPaymentChecked(SelectableItem item, boolean checked);

	void showRate();

	void reloadIfNeeded();

	void onRefresh();

	void onReset();

	void selectPayment(SelectableItem item);

	void unapproveSelected();

	void onFilterReset();

	void deleteSelected();

	void onClose();

	// Sort header: next criterion, or flip the order; the results then reload.
	void onSortCriteriaClick();

	void onSortOrderClick();
}
