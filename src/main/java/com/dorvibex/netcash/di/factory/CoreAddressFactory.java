/*
 * Supplies a PaymentSetter by taking an AccountTypeTask from the provider, passing it to
 * CoreModule's bindAccountTypeTask and returning that task. get() draws from the provider on every
 * call and keeps no reference to what it returns.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.payment.resume.AccountTypeTask;
import com.dorvibex.netcash.payment.resume.PaymentSetter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreAddressFactory implements Provider<PaymentSetter> {
    private final CoreModule module;
    private final Provider<AccountTypeTask> provider;

    public CoreAddressFactory(CoreModule module, Provider<AccountTypeTask> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CoreAddressFactory create(CoreModule module, Provider<AccountTypeTask> provider) {
        return new CoreAddressFactory(module, provider);
    }

    public static PaymentSetter provideAddress(CoreModule module, AccountTypeTask task) {
        // Called before the null check, so the module sees a null task before NullPointerException
        // is thrown.
        module.bindAccountTypeTask(task);
        return (PaymentSetter) Preconditions.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentSetter get() {
        return provideAddress(module, provider.get());
    }
}
