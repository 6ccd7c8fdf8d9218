/*
 * Declares what a presenter of a PaymentSummaryView accepts: choosing transfers, choosing
 * payments, and handling an error message string.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.presentation.approve_review.view.PaymentSummaryView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface ApproveReviewModeContract extends PresenterLifecycle<PaymentSummaryView> {

    void onTransfersSelected();
    void onPaymentsSelected();
    void showErrorMessage(String message);
}
