/*
 * Wraps a LoanPaymentDebitAccountLoader provider so that each get() fetches a loader, passes it
 * through provideStatus and returns it typed as ReversalRequestBuilder. The factory keeps only the
 * module and provider and holds none of the loaders it hands out, so the wrapped provider decides
 * whether instances are shared across calls.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.payment.resume.LoanPaymentDebitAccountLoader;
import com.dorvibex.netcash.payment.resume.ReversalRequestBuilder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves ReversalRequestBuilder as the LoanPaymentDebitAccountLoader instance, after it is registered with
 * CoreModule.
 */
public final class CoreStatusFactory implements Provider<ReversalRequestBuilder> {
    private final CoreModule module;
    private final Provider<LoanPaymentDebitAccountLoader> provider;

    public CoreStatusFactory(CoreModule module, Provider<LoanPaymentDebitAccountLoader> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CoreStatusFactory create(CoreModule module, Provider<LoanPaymentDebitAccountLoader> provider) {
        return new CoreStatusFactory(module, provider);
    }

    /**
     * bindLoanPaymentDebitAccountLoader runs before the null check; the loader itself is returned, and null
     * throws NullPointerException.
     */
    public static ReversalRequestBuilder provideStatus(CoreModule module, LoanPaymentDebitAccountLoader loader) {
        module.bindLoanPaymentDebitAccountLoader(loader);
        // The cast throws ClassCastException unless the loader's runtime class implements
        // ReversalRequestBuilder. The result of bindLoanPaymentDebitAccountLoader is not used.
        return (ReversalRequestBuilder) Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReversalRequestBuilder get() {
        return provideStatus(module, provider.get());
    }
}
