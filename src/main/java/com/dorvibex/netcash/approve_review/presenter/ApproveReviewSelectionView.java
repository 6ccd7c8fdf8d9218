/*
 * Presenter contract for a payment-type selector screen, bound to PaymentTypeSelectorView, with
 * message, close and select callbacks.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentTypeSelectorView;
import com.dorvibex.netcash.approve.review.model.PaymentTypeOption;

public interface ApproveReviewSelectionView extends PresenterLifecycle<PaymentTypeSelectorView> {
    void showMessage(String message);

    void onClose();

    void onSelect();

    /**
     * Receives one PaymentTypeOption together with whether it is checked.
     */
    void showSelection(PaymentTypeOption paymentTypeOption, boolean isChecked);
}
