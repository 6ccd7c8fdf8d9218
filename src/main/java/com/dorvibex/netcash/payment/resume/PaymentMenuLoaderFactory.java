/*
 * Creates PaymentMenuLoader instances from providers of the scheduler, resource provider and
 * permission checker, resolving all three on each get. create and newInstance are static shortcuts
 * for building the factory and a loader directly.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;

/**
 * Provides instances of PaymentMenuLoader on demand.
 */


public final class PaymentMenuLoaderFactory implements Provider {

    /**
     * Stored as providers, so each loader receives the values they supply at the moment get is
     * called.
     */
    private final Provider<RequestScheduler> callback;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<PermissionChecker> entitlements;

    public PaymentMenuLoaderFactory(Provider<RequestScheduler> callback,
                                    Provider<ResourceProvider> resourceProvider,
                                    Provider<PermissionChecker> entitlements) {
        this.callback = callback;
        this.resourceProvider = resourceProvider;
        this.entitlements = entitlements;
    }

    public static PaymentMenuLoaderFactory create(Provider<RequestScheduler> callback,
                                                  Provider<ResourceProvider> resourceProvider,
                                                  Provider<PermissionChecker> entitlements) {
        return new PaymentMenuLoaderFactory(callback, resourceProvider, entitlements);
    }

    public static PaymentMenuLoader newInstance(RequestScheduler callback,
                                                ResourceProvider resourceProvider,
                                                PermissionChecker entitlements) {
        return new PaymentMenuLoader(callback, resourceProvider, entitlements);
    }

    /**
     * Returns a new loader on each call, with an empty search text until setGridName is used.
     */
    @Override
    public PaymentMenuLoader get() {
        return newInstance(callback.get(), resourceProvider.get(), entitlements.get());
    }
}
