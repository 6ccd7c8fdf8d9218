/*
 * Builds UpdateTokenTask instances from a repository provider and a scheduler provider. create
 * stores them, get resolves both per call and passes them to newInstance, and newInstance calls
 * the constructor. Each get returns a new task, so a token set on one never reaches another.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;

import javax.inject.Provider;

public final class UpdateTokenTaskFactory implements Provider {
    private final Provider<TransactionRepository> serviceProvider;
    private final Provider<RequestScheduler> eventBusProvider;

    public UpdateTokenTaskFactory(Provider<TransactionRepository> serviceProvider, Provider<RequestScheduler> eventBusProvider) {
        this.serviceProvider = serviceProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public UpdateTokenTask get() {
        return newInstance(this.serviceProvider.get(), this.eventBusProvider.get());
    }

    public static UpdateTokenTaskFactory create(Provider<TransactionRepository> serviceProvider, Provider<RequestScheduler> eventBusProvider) {
        return new UpdateTokenTaskFactory(serviceProvider, eventBusProvider);
    }

    public static UpdateTokenTask newInstance(TransactionRepository service, RequestScheduler eventBus) {
        return new UpdateTokenTask(service, eventBus);
    }
}
