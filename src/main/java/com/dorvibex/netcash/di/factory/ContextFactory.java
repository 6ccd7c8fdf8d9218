/*
 * Supplies a BeneficiaryFormView that is the SchedulePresenter taken from the provider. get()
 * forwards it through provideContext, which calls bindBeneficiaryFormView and then returns the
 * same presenter.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.operate.presenter.BeneficiaryFormView;
import com.dorvibex.netcash.operate.presenter.SchedulePresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Provider<BeneficiaryFormView> {
    private final ProviderModule module;
    private final Provider<SchedulePresenter> provider;

    public ContextFactory(ProviderModule module, Provider<SchedulePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Only wraps the arguments in a new instance; neither is checked or resolved until get() runs.
     */
    public static ContextFactory create(ProviderModule module, Provider<SchedulePresenter> provider) {
        return new ContextFactory(module, provider);
    }

    public static BeneficiaryFormView provideContext(ProviderModule module, SchedulePresenter presenter) {
        module.bindBeneficiaryFormView(presenter);
        // The cast throws ClassCastException if the presenter's runtime class does not implement
        // BeneficiaryFormView.
        return (BeneficiaryFormView) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BeneficiaryFormView get() {
        return provideContext(module, provider.get());
    }
}
