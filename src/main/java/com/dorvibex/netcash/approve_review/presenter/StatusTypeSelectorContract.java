/*
 * Declares what a status type selector presenter handles on top of the PresenterLifecycle bound to
 * StatusTypeSelectorView: checking or unchecking a PaymentOption, a message to show, a select
 * action and a close action.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.approve_review.view.StatusTypeSelectorView;
import com.dorvibex.netcash.approve.review.model.PaymentOption;

public interface StatusTypeSelectorContract extends PresenterLifecycle<StatusTypeSelectorView> {
    void setPaymentChecked(PaymentOption option, boolean checked);
    void showMessage(String message);
    void onSelect();
    void onClose();
}
