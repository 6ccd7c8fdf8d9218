/*
 * Builds a RiskAccountsView by asking ProviderModule's pickRiskHandler to choose from a
 * check-inquiry presenter, a stop-payments presenter and an operative session. The returned view
 * is whatever that module method yields, after a null check; no bind call is made. get() obtains
 * all three dependencies before the module sees any of them.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.RiskAccountsView;
import com.dorvibex.netcash.checkinquiry.presenter.StopPaymentsPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RiskOperativeFactory implements Provider<RiskAccountsView> {
    private final ProviderModule module;
    private final Provider<CheckInquiryPresenter> checkInquiryPresenterProvider;
    private final Provider<StopPaymentsPresenter> stopPaymentsPresenterProvider;
    private final Provider<OperativeSession> operativeProvider;

    public RiskOperativeFactory(ProviderModule module, Provider<CheckInquiryPresenter> checkInquiryPresenterProvider, Provider<StopPaymentsPresenter> stopPaymentsPresenterProvider, Provider<OperativeSession> operativeProvider) {
        this.module = module;
        this.checkInquiryPresenterProvider = checkInquiryPresenterProvider;
        this.stopPaymentsPresenterProvider = stopPaymentsPresenterProvider;
        this.operativeProvider = operativeProvider;
    }

    public static RiskOperativeFactory create(ProviderModule module, Provider<CheckInquiryPresenter> checkInquiryPresenterProvider, Provider<StopPaymentsPresenter> stopPaymentsPresenterProvider, Provider<OperativeSession> operativeProvider) {
        return new RiskOperativeFactory(module, checkInquiryPresenterProvider, stopPaymentsPresenterProvider, operativeProvider);
    }

    /**
     * The parameters gate and handler carry the CheckInquiryPresenter and the
     * StopPaymentsPresenter. A null result from pickRiskHandler throws NullPointerException with
     * this message.
     */
    public static RiskAccountsView provideRiskOperative(ProviderModule module, CheckInquiryPresenter gate, StopPaymentsPresenter handler, OperativeSession operative) {
        return (RiskAccountsView) Preconditions.checkNotNull(module.pickRiskHandler(gate, handler, operative), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RiskAccountsView get() {
        // Arguments are evaluated left to right. Each call fetches a check-inquiry presenter, a
        // stop-payments presenter and an operative session, in that order, whichever one the
        // module ends up using.
        return provideRiskOperative(module, checkInquiryPresenterProvider.get(), stopPaymentsPresenterProvider.get(), operativeProvider.get());
    }
}
