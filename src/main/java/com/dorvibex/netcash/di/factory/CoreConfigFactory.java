/*
 * Supplies a ChainableTask that is the LoanPaymentTask drawn from the provider. provideConfig
 * hands it to bindLoanPaymentTask, checks it for null and returns it.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.payment.resume.ChainableTask;
import com.dorvibex.netcash.payment.resume.LoanPaymentTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreConfigFactory implements Provider<ChainableTask> {
    private final CoreModule module;
    private final Provider<LoanPaymentTask> provider;

    public CoreConfigFactory(CoreModule module, Provider<LoanPaymentTask> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CoreConfigFactory create(CoreModule module, Provider<LoanPaymentTask> provider) {
        return new CoreConfigFactory(module, provider);
    }

    /**
     * Usable without a factory instance when a task is already at hand; get() is the only member
     * that consults the provider.
     */
    public static ChainableTask provideConfig(CoreModule module, LoanPaymentTask task) {
        module.bindLoanPaymentTask(task);
        return (ChainableTask) Preconditions.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChainableTask get() {
        return provideConfig(module, provider.get());
    }
}
