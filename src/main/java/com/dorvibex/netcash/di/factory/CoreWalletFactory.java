/*
 * Supplies a CriteriaTask that is the PayeeSearchTask the provider yields. provideWallet passes it
 * to bindPayeeSearchTask and returns the same object once checkNotNull confirms it is non-null.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.payment.resume.CriteriaTask;
import com.dorvibex.netcash.payment.resume.PayeeSearchTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreWalletFactory implements Provider<CriteriaTask> {
    private final CoreModule module;
    private final Provider<PayeeSearchTask> provider;

    public CoreWalletFactory(CoreModule module, Provider<PayeeSearchTask> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CoreWalletFactory create(CoreModule module, Provider<PayeeSearchTask> provider) {
        return new CoreWalletFactory(module, provider);
    }

    public static CriteriaTask provideWallet(CoreModule module, PayeeSearchTask task) {
        // Runs before the check, so a null task reaches the module before NullPointerException is
        // thrown. The call's result is discarded.
        module.bindPayeeSearchTask(task);
        return (CriteriaTask) Preconditions.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CriteriaTask get() {
        return provideWallet(module, provider.get());
    }
}
