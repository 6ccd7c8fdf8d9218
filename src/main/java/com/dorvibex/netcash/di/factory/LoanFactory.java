/*
 * Supplies a ListRequestBase backed by the PaymentListLoader that the provider returns.
 * provideLoan binds the loader through CoreModule and hands back that same loader.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.payment.resume.ListRequestBase;
import com.dorvibex.netcash.payment.resume.PaymentListLoader;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoanFactory implements Provider<ListRequestBase> {
    private final CoreModule module;
    private final Provider<PaymentListLoader> provider;

    public LoanFactory(CoreModule module, Provider<PaymentListLoader> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static LoanFactory create(CoreModule module, Provider<PaymentListLoader> provider) {
        return new LoanFactory(module, provider);
    }

    public static ListRequestBase provideLoan(CoreModule module, PaymentListLoader loader) {
        module.bindPaymentListLoader(loader);
        // A null loader throws NullPointerException with this message. A loader whose class does
        // not implement ListRequestBase throws ClassCastException.
        return (ListRequestBase) Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ListRequestBase get() {
        // Fetches a loader anew on every call.
        return provideLoan(module, provider.get());
    }
}
