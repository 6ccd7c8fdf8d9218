/*
 * Builds CacheClearTask instances, each from one TransactionRepository taken from the injected
 * provider. get() passes that repository to newInstance, which calls the CacheClearTask
 * constructor, and create wraps this class's own constructor.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.transactions.repository.TransactionRepository;

public final class SubmitRequestTaskProvider implements Provider {
    private final Provider<TransactionRepository> taskProvider;
    public SubmitRequestTaskProvider(Provider<TransactionRepository> taskProvider) {
        this.taskProvider = taskProvider;
    }

    public static SubmitRequestTaskProvider create(Provider<TransactionRepository> taskProvider) {
        return new SubmitRequestTaskProvider(taskProvider);
    }

    public static CacheClearTask newInstance(TransactionRepository repository) {
        return new CacheClearTask(repository);
    }

    @Override
    public CacheClearTask get() {
        return newInstance(taskProvider.get());
    }
}
