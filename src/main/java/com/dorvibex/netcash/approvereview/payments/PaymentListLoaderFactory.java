/*
 * Supplies PaymentListLoader instances to dependency injection. get() resolves the scheduler and
 * repository providers and hands them to createInstance, which calls the loader's constructor, so
 * every get() yields a new loader.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.paging.repository.AccountRepository;

import javax.inject.Provider;

public final class PaymentListLoaderFactory implements Provider {
    private final Provider<RequestScheduler> commandDispatcherProvider;

    private final Provider<AccountRepository> paymentServiceProvider;

    public PaymentListLoaderFactory(Provider<RequestScheduler> commandDispatcherProvider, Provider<AccountRepository> paymentServiceProvider) {
        this.commandDispatcherProvider = commandDispatcherProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    /**
     * Static alternative to the constructor; it returns a new factory on each call.
     */
    public static PaymentListLoaderFactory create(Provider<RequestScheduler> commandDispatcherProvider, Provider<AccountRepository> paymentServiceProvider) {
        return new PaymentListLoaderFactory(commandDispatcherProvider, paymentServiceProvider);
    }

    public static PaymentListLoader createInstance(RequestScheduler commandDispatcher, AccountRepository paymentService) {
        return new PaymentListLoader(commandDispatcher, paymentService);
    }

    @Override
    public PaymentListLoader get() {
        // The providers are resolved in argument order, scheduler first, on every call.
        return PaymentListLoaderFactory.createInstance(this.commandDispatcherProvider.get(), this.paymentServiceProvider.get());
    }
}
