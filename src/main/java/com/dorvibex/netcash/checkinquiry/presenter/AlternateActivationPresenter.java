/*
 * Same routing as the activation presenter with a different fallback. Each refresh reads the
 * shared payment state and goes to the signing screen while processing is under way, otherwise to
 * the payment summary screen rather than the approve-resume screen.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.r.operate.OperateRouter;

import javax.inject.Inject;

public class AlternateActivationPresenter extends BasePresenter<PresenterView>
        implements AlternateActivationView {

    private final OperateRouter navigator;
    private final PaymentState session;

    @Inject
    public AlternateActivationPresenter(PresenterHost context,
                               OperateRouter navigator,
                               PaymentState session) {
        super(context);
        this.navigator = navigator;
        this.session = session;
    }

    @Override
    public void prepareBinding() {

    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();

        if (this.session.isProcessing()) {
            this.navigator.showPaymentSign();
        } else {
            // The one step that differs from ActivationPresenter, which calls showApproveResume
            // here.
            this.navigator.showPaymentSummary();
        }
    }
}
