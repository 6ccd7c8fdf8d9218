/*
 * Builds LoadAccountTask instances. The repository and scheduler go through the constructor. The
 * logger is set afterwards through LoadAccountTaskInjector, because tracker is a field and not a
 * constructor parameter.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;

import app.core.log.Logger;

import javax.inject.Provider;

public final class LoadAccountTaskFactory implements Provider {
    private final Provider<TransactionRepository> serviceProvider;
    private final Provider<RequestScheduler> eventBusProvider;
    private final Provider<Logger> trackerProvider;

    public LoadAccountTaskFactory(Provider<TransactionRepository> serviceProvider, Provider<RequestScheduler> eventBusProvider, Provider<Logger> trackerProvider) {
        this.serviceProvider = serviceProvider;
        this.eventBusProvider = eventBusProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public LoadAccountTask get() {
        LoadAccountTask instance = newInstance(this.serviceProvider.get(), this.eventBusProvider.get());
        // Runs after construction; newInstance alone leaves tracker null, and only get fills it.
        LoadAccountTaskInjector.injectTracker(instance, this.trackerProvider.get());
        return instance;
    }

    public static LoadAccountTaskFactory create(Provider<TransactionRepository> serviceProvider, Provider<RequestScheduler> eventBusProvider, Provider<Logger> trackerProvider) {
        return new LoadAccountTaskFactory(serviceProvider, eventBusProvider, trackerProvider);
    }

    /**
     * Returns a task whose tracker is still unset.
     */
    public static LoadAccountTask newInstance(TransactionRepository service, RequestScheduler eventBus) {
        return new LoadAccountTask(service, eventBus);
    }
}
