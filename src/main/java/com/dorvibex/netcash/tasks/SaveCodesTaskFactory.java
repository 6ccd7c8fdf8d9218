/*
 * Builds SaveCodesTask instances from a repository provider and a scheduler provider. create
 * stores them, get resolves both per call and passes them to newInstance, and newInstance calls
 * the constructor. Each get returns a new task, so codes set on one never carry over.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;

import javax.inject.Provider;

public final class SaveCodesTaskFactory implements Provider {
    private final Provider<TransactionRepository> serviceProvider;
    private final Provider<RequestScheduler> eventBusProvider;

    public SaveCodesTaskFactory(Provider<TransactionRepository> serviceProvider, Provider<RequestScheduler> eventBusProvider) {
        this.serviceProvider = serviceProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public SaveCodesTask get() {
        return newInstance(this.serviceProvider.get(), this.eventBusProvider.get());
    }

    public static SaveCodesTaskFactory create(Provider<TransactionRepository> serviceProvider, Provider<RequestScheduler> eventBusProvider) {
        return new SaveCodesTaskFactory(serviceProvider, eventBusProvider);
    }

    public static SaveCodesTask newInstance(TransactionRepository service, RequestScheduler eventBus) {
        return new SaveCodesTask(service, eventBus);
    }
}
