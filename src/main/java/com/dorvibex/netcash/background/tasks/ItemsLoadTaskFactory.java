/*
 * Builds ItemsLoadTask instances from a repository provider and a scheduler provider. get() asks
 * each provider for a value on every call and passes the values through newInstance, so each call
 * yields a new task. The static create and newInstance methods build the factory, or a task,
 * directly.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;

import javax.inject.Provider;

public final class ItemsLoadTaskFactory implements Provider {

    private final Provider<TransactionRepository> transactionRepositoryProvider;
    private final Provider<RequestScheduler> requestSchedulerProvider;

    public ItemsLoadTaskFactory(
            Provider<TransactionRepository> transactionRepositoryProvider,
            Provider<RequestScheduler> requestSchedulerProvider) {

        this.transactionRepositoryProvider = transactionRepositoryProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
    }

    public static ItemsLoadTaskFactory create(
            Provider<TransactionRepository> transactionRepositoryProvider,
            Provider<RequestScheduler> requestSchedulerProvider) {
        return new ItemsLoadTaskFactory(transactionRepositoryProvider, requestSchedulerProvider);
    }

    public static ItemsLoadTask newInstance(
            TransactionRepository transactionRepository,
            RequestScheduler requestScheduler) {

        return new ItemsLoadTask(transactionRepository, requestScheduler);
    }

    @Override
    public ItemsLoadTask get() {
        // Argument order matches the ItemsLoadTask constructor: repository first, then scheduler.
        return newInstance(transactionRepositoryProvider.get(), requestSchedulerProvider.get());
    }

}
