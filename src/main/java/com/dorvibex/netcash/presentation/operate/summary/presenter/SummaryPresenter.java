/*
 * Declares the presenter contract for the payment summary screen: PresenterLifecycle bound to
 * PaymentSummaryView, plus onClose, which SummaryPresenterImpl handles through its navigator's
 * confirm().
 */
package com.dorvibex.netcash.presentation.operate.summary.presenter;

import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

/**
 * Presenter for the summary view
 * */
public interface SummaryPresenter extends PresenterLifecycle<PaymentSummaryView> {
    void onClose();
}
