/*
 * Builds AccountListTask instances for injection. It holds one Provider per constructor dependency
 * and resolves all four each time a task is requested. get yields a new task built from freshly
 * obtained dependencies on every call. The static create method wraps the providers in a factory,
 * and newInstance builds a task directly from concrete dependencies without any providers.
 */
package com.dorvibex.netcash.accounts.tasks;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.data.repository.statement.StatementRepository;

/**
 * Implements the raw Provider type, but get narrows the return type to AccountListTask.
 */
public final class AccountListTaskFactory
        implements Provider {
    private final Provider<StatementRepository> repositoryProvider;
    private final Provider<RequestScheduler> busProvider;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<ResourceProvider> resourcesProvider;

    public AccountListTaskFactory(Provider<StatementRepository> repositoryProvider, Provider<RequestScheduler> busProvider, Provider<SessionManager> sessionProvider, Provider<ResourceProvider> resourcesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.busProvider = busProvider;
        this.sessionProvider = sessionProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Each call invokes every provider again, so whether dependencies are shared depends on how
     * those providers are scoped.
     */
    @Override
    public AccountListTask get() {
        return newInstance(repositoryProvider.get(), busProvider.get(), sessionProvider.get(), resourcesProvider.get());
    }

    /**
     * Equivalent to calling the constructor, kept as a static entry point.
     */
    public static AccountListTaskFactory create(Provider<StatementRepository> repositoryProvider, Provider<RequestScheduler> busProvider, Provider<SessionManager> sessionProvider, Provider<ResourceProvider> resourcesProvider) {
        return new AccountListTaskFactory(repositoryProvider, busProvider, sessionProvider, resourcesProvider);
    }

    /**
     * Uses the same argument order as the AccountListTask constructor.
     */
    public static AccountListTask newInstance(StatementRepository repository, RequestScheduler bus, SessionManager session, ResourceProvider resources) {
        return new AccountListTask(repository, bus, session, resources);
    }
}
