/*
 * Provides a new DecisioningRepositoryImpl on each get call, built from a RequestScheduler, a
 * TransactionRepository and a SessionState taken from three injected providers. It takes the same
 * three inputs as TransactionListPresenterFactory but constructs a different class.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transactions.repository.TransactionRepository;
import com.dorvibex.netcash.domain.entities.session.SessionState;

public final class ConfigLoadTaskFactory implements Provider<DecisioningRepositoryImpl> {
    /**
     * Supplies the RequestScheduler, passed first to the built object.
     */
    private final Provider<RequestScheduler> repositoryProvider;

    /**
     * Supplies the TransactionRepository, passed second.
     */
    private final Provider<TransactionRepository> statusProvider;

    /**
     * Supplies the SessionState, passed third.
     */
    private final Provider<SessionState> configProvider;

    public ConfigLoadTaskFactory(Provider<RequestScheduler> repositoryProvider,
                                 Provider<TransactionRepository> statusProvider,
                                 Provider<SessionState> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.statusProvider = statusProvider;
        this.configProvider = configProvider;
    }

    public static ConfigLoadTaskFactory create(Provider<RequestScheduler> repositoryProvider,
                                               Provider<TransactionRepository> statusProvider,
                                               Provider<SessionState> configProvider) {
        return new ConfigLoadTaskFactory(repositoryProvider, statusProvider, configProvider);
    }

    /**
     * The argument order here must match the DecisioningRepositoryImpl constructor: scheduler,
     * transaction repository, then session state.
     */
    public static DecisioningRepositoryImpl newInstance(
            RequestScheduler repository,
            TransactionRepository status,
            SessionState config) {
        return new DecisioningRepositoryImpl(repository, status, config);
    }

    @Override
    public DecisioningRepositoryImpl get() {
        // Each call draws fresh values from all three providers and creates a new object.
        return newInstance(
                repositoryProvider.get(), statusProvider.get(), configProvider.get());
    }
}
