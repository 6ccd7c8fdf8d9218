/*
 * Builds PaymentCategoryTask objects from providers of a RequestScheduler, a ResourceProvider and
 * a PermissionChecker. create wraps the providers. Each get() resolves all three and passes them
 * by position to newInstance, which calls the task constructor.
 */
package com.dorvibex.netcash.approvereview.payments;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;

public final class PaymentCategoryTaskFactory implements Provider {
    /**
     * Kept as providers so each get() resolves its values then, rather than using values captured
     * at construction.
     */
    private final Provider<RequestScheduler> dispatcherProvider;

    private final Provider<ResourceProvider> preferencesProvider;

    private final Provider<PermissionChecker> networkProvider;

    public PaymentCategoryTaskFactory(
            Provider<RequestScheduler> dispatcherProvider,
            Provider<ResourceProvider> preferencesProvider,
            Provider<PermissionChecker> networkProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.preferencesProvider = preferencesProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public PaymentCategoryTask get() {
        // Resolution order is dispatcher, preferences, network, matching newInstance's parameters.
        // A null provider throws here.
        return newInstance(
                dispatcherProvider.get(),
                preferencesProvider.get(),
                networkProvider.get());
    }

    public static PaymentCategoryTaskFactory create(
            Provider<RequestScheduler> dispatcherProvider,
            Provider<ResourceProvider> preferencesProvider,
            Provider<PermissionChecker> networkProvider) {
        return new PaymentCategoryTaskFactory(dispatcherProvider, preferencesProvider, networkProvider);
    }

    public static PaymentCategoryTask newInstance(
            RequestScheduler dispatcher,
            ResourceProvider preferences,
            PermissionChecker network) {
        // No checks are made, so null arguments reach the task unchanged.
        return new PaymentCategoryTask(dispatcher, preferences, network);
    }
}
