/*
 * Declares the screen contract: presenter lifecycle for a PaymentDetailView plus an action that
 * opens payment detail.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentDetailView;

public interface ApproveReviewView extends PresenterLifecycle<PaymentDetailView> {

    void openPaymentDetail();

}
