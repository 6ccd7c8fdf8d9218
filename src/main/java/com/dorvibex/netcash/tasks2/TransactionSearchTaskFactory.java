/*
 * Supplies TransactionSearchTask objects through javax.inject.Provider. create wraps the scheduler
 * and check repository providers, get resolves both on each call, and newInstance passes them to
 * the task's constructor in that order.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository;

public final class TransactionSearchTaskFactory implements Provider {
    private final Provider<RequestScheduler> repositoryProvider;
    private final Provider<CheckRepository> dataSourceProvider;

    /**
     * Only stores the providers; none is resolved until get.
     */
    public TransactionSearchTaskFactory(Provider<RequestScheduler> repositoryProvider,
                                        Provider<CheckRepository> dataSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public TransactionSearchTask get() {
        // Resolves both providers anew on every call, so each get returns a distinct task whose
        // search text starts empty.
        return newInstance(repositoryProvider.get(), dataSourceProvider.get());
    }

    public static TransactionSearchTaskFactory create(Provider<RequestScheduler> repositoryProvider,
                                                      Provider<CheckRepository> dataSourceProvider) {
        return new TransactionSearchTaskFactory(repositoryProvider, dataSourceProvider);
    }

    public static TransactionSearchTask newInstance(RequestScheduler repository,
                                                    CheckRepository dataSource) {
        return new TransactionSearchTask(repository, dataSource);
    }
}
