/*
 * Supplies FlagsFetchTask objects through javax.inject.Provider in three ways: create wraps four
 * providers into a factory, get resolves each provider on every call and forwards the results to
 * newInstance, and newInstance calls the FlagsFetchTask constructor directly. Because get narrows
 * the return type of the raw Provider, callers receive a FlagsFetchTask without a cast.
 */
package com.dorvibex.netcash.session;

import javax.inject.Provider;

import app.core.context.DeviceIdentity;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.devices.DeviceListSource;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;

public final class FlagsFetchTaskFactory implements Provider {
    private final Provider<DeviceListSource> deviceListSourceProvider;
    private final Provider<RequestScheduler> requestSchedulerProvider;
    private final Provider<DeviceIdentity> deviceIdentityProvider;
    private final Provider<SessionStore> sessionStoreProvider;


    /**
     * Stores the providers only and calls none of them here, so a null provider fails later, on
     * the first get.
     */
    public FlagsFetchTaskFactory(Provider<DeviceListSource> deviceListSourceProvider,
                                 Provider<RequestScheduler> requestSchedulerProvider,
                                 Provider<DeviceIdentity> deviceIdentityProvider,
                                 Provider<SessionStore> sessionStoreProvider) {
        this.deviceListSourceProvider = deviceListSourceProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.deviceIdentityProvider = deviceIdentityProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public FlagsFetchTask get() {
        // Resolves all four providers on each call, in the constructor's parameter order, so each
        // get yields a new task; whether dependencies are shared between tasks depends on the
        // providers.
        return newInstance(deviceListSourceProvider.get(),
                requestSchedulerProvider.get(),
                deviceIdentityProvider.get(),
                sessionStoreProvider.get());
    }

    public static FlagsFetchTaskFactory create(Provider<DeviceListSource> deviceListSourceProvider,
                                               Provider<RequestScheduler> requestSchedulerProvider,
                                               Provider<DeviceIdentity> deviceIdentityProvider,
                                               Provider<SessionStore> sessionStoreProvider) {
        // Same as calling the constructor, with no added checks or caching.
        return new FlagsFetchTaskFactory(deviceListSourceProvider, requestSchedulerProvider, deviceIdentityProvider, sessionStoreProvider);
    }

    public static FlagsFetchTask newInstance(DeviceListSource deviceListSource,
                                             RequestScheduler requestScheduler,
                                             DeviceIdentity deviceIdentity,
                                             SessionStore sessionStore) {
        return new FlagsFetchTask(deviceListSource, requestScheduler, deviceIdentity, sessionStore);
    }
}
