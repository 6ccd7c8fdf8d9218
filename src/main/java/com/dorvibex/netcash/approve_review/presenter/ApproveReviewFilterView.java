/*
 * Presenter contract for the payment filter screen: lifecycle, date-range and amount-range roles,
 * plus opening both selectors, applying and closing.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentDetailBaseView;
import com.dorvibex.netcash.presentation.base.presenter.AmountRangePresenter;
import com.dorvibex.netcash.presentation.base.presenter.DateRangePresenter;

public interface ApproveReviewFilterView
    extends PresenterLifecycle<PaymentDetailBaseView>, DateRangePresenter, AmountRangePresenter {
  void openStatusTypeSelector();

  void applyFilter();

  void onClose();

  void openPaymentTypeSelector();
}
