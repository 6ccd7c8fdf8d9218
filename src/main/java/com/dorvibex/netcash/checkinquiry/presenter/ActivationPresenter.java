/*
 * Routes away from the activation screen instead of showing anything. On each refresh it reads the
 * shared payment state and sends the user to the signing screen while processing is under way,
 * otherwise to the approve-resume screen.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.r.operate.OperateRouter;

import javax.inject.Inject;

public class ActivationPresenter extends BasePresenter<PresenterView> implements ActivationView {

    private final OperateRouter navigator;
    private final PaymentState session;

    @Inject
    public ActivationPresenter(PresenterHost context,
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

        // Read fresh on every refresh rather than cached, so a change in the payment state between
        // refreshes changes the route.
        if (this.session.isProcessing()) {
            this.navigator.showPaymentSign();
        } else {
            this.navigator.showApproveResume();
        }
    }
}
