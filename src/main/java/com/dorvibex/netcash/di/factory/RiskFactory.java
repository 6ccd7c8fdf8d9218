/*
 * Supplies a ResultView that is the StopPaymentPresenter drawn from the provider. provideRisk
 * passes it to bindResultView and returns the same object once it is confirmed non-null.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.checkinquiry.presenter.ResultView;
import com.dorvibex.netcash.checkinquiry.presenter.StopPaymentPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RiskFactory implements Provider<ResultView> {
    private final ProviderModule module;
    private final Provider<StopPaymentPresenter> provider;

    public RiskFactory(ProviderModule module, Provider<StopPaymentPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static RiskFactory create(ProviderModule module, Provider<StopPaymentPresenter> provider) {
        return new RiskFactory(module, provider);
    }

    public static ResultView provideRisk(ProviderModule module, StopPaymentPresenter presenter) {
        // Called before the null check, so a null presenter reaches the module first. The call's
        // result is not used for the returned view.
        module.bindResultView(presenter);
        return (ResultView) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ResultView get() {
        return provideRisk(module, provider.get());
    }
}
