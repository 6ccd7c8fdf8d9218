/*
 * Builds SendCodesTask instances from a repository provider and a scheduler provider. create
 * stores them, get resolves both per call and passes them to newInstance, and newInstance calls
 * the constructor. Each get returns a new task, so codes set on one never carry over.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;

import javax.inject.Provider;

public final class SendCodesTaskFactory implements Provider {
    private final Provider<TransactionRepository> serviceProvider;
    private final Provider<RequestScheduler> eventBusProvider;

    public SendCodesTaskFactory(Provider<TransactionRepository> serviceProvider, Provider<RequestScheduler> eventBusProvider) {
        this.serviceProvider = serviceProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public SendCodesTask get() {
        return newInstance(this.serviceProvider.get(), this.eventBusProvider.get());
    }

    public static SendCodesTaskFactory create(Provider<TransactionRepository> serviceProvider, Provider<RequestScheduler> eventBusProvider) {
        return new SendCodesTaskFactory(serviceProvider, eventBusProvider);
    }

    public static SendCodesTask newInstance(TransactionRepository service, RequestScheduler eventBus) {
        return new SendCodesTask(service, eventBus);
    }
}
