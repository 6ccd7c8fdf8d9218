/*
 * Supplies a GridNameSetter backed by the PaymentMenuLoader that the provider yields. provideLimit
 * binds the loader through CoreModule and returns it unchanged.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.payment.resume.GridNameSetter;
import com.dorvibex.netcash.payment.resume.PaymentMenuLoader;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreLimitFactory implements Provider<GridNameSetter> {
    private final CoreModule module;
    private final Provider<PaymentMenuLoader> provider;

    public CoreLimitFactory(CoreModule module, Provider<PaymentMenuLoader> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CoreLimitFactory create(CoreModule module, Provider<PaymentMenuLoader> provider) {
        return new CoreLimitFactory(module, provider);
    }

    public static GridNameSetter provideLimit(CoreModule module, PaymentMenuLoader loader) {
        // Runs first, so a null loader reaches bindPaymentMenuLoader before checkNotNull throws
        // NullPointerException. Any value this call returns is ignored.
        module.bindPaymentMenuLoader(loader);
        return (GridNameSetter) Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GridNameSetter get() {
        // Each call asks the provider again; no instance is held here.
        return provideLimit(module, provider.get());
    }
}
