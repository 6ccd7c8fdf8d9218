package com.dorvibex.netcash.session;

import javax.inject.Provider;

import app.core.context.DeviceIdentity;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.devices.DeviceListSource;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;

/**
 * Provider that builds a new FlagsFetchTask on every get(). All four providers are resolved again
 * on each call, so sharing follows their own scoping.
 */
public final class FlagsFetchTaskFactory implements Provider {
    private final Provider<DeviceListSource> repositoryProvider;
    private final Provider<RequestScheduler> eventBusProvider;
    private final Provider<DeviceIdentity> sessionProvider;
    private final Provider<SessionStore> settingsProvider;


    public FlagsFetchTaskFactory(Provider<DeviceListSource> repositoryProvider,
                                 Provider<RequestScheduler> eventBusProvider,
                                 Provider<DeviceIdentity> sessionProvider,
                                 Provider<SessionStore> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public FlagsFetchTask get() {
        return newInstance(repositoryProvider.get(),
                eventBusProvider.get(),
                sessionProvider.get(),
                settingsProvider.get());
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static FlagsFetchTaskFactory create(Provider<DeviceListSource> repositoryProvider,
                                               Provider<RequestScheduler> eventBusProvider,
                                               Provider<DeviceIdentity> sessionProvider,
                                               Provider<SessionStore> settingsProvider) {
        return new FlagsFetchTaskFactory(repositoryProvider, eventBusProvider, sessionProvider, settingsProvider);
    }

    /**
     * Builds the task from resolved dependencies. The argument order must match the FlagsFetchTask
     * constructor.
     */
    public static FlagsFetchTask newInstance(DeviceListSource repository,
                                             RequestScheduler eventBus,
                                             DeviceIdentity session,
                                             SessionStore settings) {
        return new FlagsFetchTask(repository, eventBus, session, settings);
    }
}
