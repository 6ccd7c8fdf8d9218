/*
 * Builds TransactionListTask instances from a scheduler provider and a transfer repository
 * provider. get pulls both values and passes them to newInstance, which calls the task
 * constructor, so each call yields a new task. create is a static wrapper for this provider's own
 * constructor.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.repository.transfer.TransferRepository;

public final class TransactionListTaskProvider
        implements Provider<TransactionListTask> {
    private final Provider<RequestScheduler> executorProvider;

    private final Provider<TransferRepository> repositoryProvider;

    public TransactionListTaskProvider(Provider<RequestScheduler> executorProvider,
                                       Provider<TransferRepository> repositoryProvider) {
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static TransactionListTaskProvider create(Provider<RequestScheduler> executorProvider,
                                                     Provider<TransferRepository> repositoryProvider) {
        return new TransactionListTaskProvider(executorProvider, repositoryProvider);
    }

    public static TransactionListTask newInstance(RequestScheduler executor, TransferRepository repository) {
        return new TransactionListTask(executor, repository);
    }

    @Override
    public TransactionListTask get() {
        return newInstance(executorProvider.get(), repositoryProvider.get());
    }
}
