package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.RiskAccountsView;
import com.dorvibex.netcash.checkinquiry.presenter.StopPaymentsPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The result is chosen by ProviderModule.pickRiskHandler from a check inquiry presenter, a stop
 * payments presenter and an operative session.
 */
public final class RiskOperativeFactory implements Provider<RiskAccountsView> {
    private final ProviderModule module;
    private final Provider<CheckInquiryPresenter> gateProvider;
    private final Provider<StopPaymentsPresenter> handlerProvider;
    private final Provider<OperativeSession> operativeProvider;

    public RiskOperativeFactory(ProviderModule module, Provider<CheckInquiryPresenter> gateProvider, Provider<StopPaymentsPresenter> handlerProvider, Provider<OperativeSession> operativeProvider) {
        this.module = module;
        this.gateProvider = gateProvider;
        this.handlerProvider = handlerProvider;
        this.operativeProvider = operativeProvider;
    }

    public static RiskOperativeFactory create(ProviderModule module, Provider<CheckInquiryPresenter> gateProvider, Provider<StopPaymentsPresenter> handlerProvider, Provider<OperativeSession> operativeProvider) {
        return new RiskOperativeFactory(module, gateProvider, handlerProvider, operativeProvider);
    }

    /**
     * A null from pickRiskHandler throws NullPointerException with the message below; callers
     * never receive null.
     */
    public static RiskAccountsView provideRiskOperative(ProviderModule module, CheckInquiryPresenter gate, StopPaymentsPresenter handler, OperativeSession operative) {
        return (RiskAccountsView) Preconditions.checkNotNull(module.pickRiskHandler(gate, handler, operative), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RiskAccountsView get() {
        // Every call resolves all three providers in the order gate, handler, operative before the
        // module decides.
        return provideRiskOperative(module, gateProvider.get(), handlerProvider.get(), operativeProvider.get());
    }
}
