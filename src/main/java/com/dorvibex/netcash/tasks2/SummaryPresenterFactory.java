/*
 * Builds a new AccountSearchTask on each get call from a RequestScheduler, an AccountCache and a
 * SessionManager taken from three injected providers. The static newInstance accepts the same
 * three values directly, in the same order.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

public final class SummaryPresenterFactory implements Provider<AccountSearchTask> {
    /**
     * Supplies the RequestScheduler, passed first.
     */
    private final Provider<RequestScheduler> repositoryProvider;

    /**
     * Supplies the AccountCache, passed second.
     */
    private final Provider<AccountCache> dataSourceProvider;

    /**
     * Supplies the SessionManager, passed third.
     */
    private final Provider<SessionManager> entityProvider;

    public SummaryPresenterFactory(Provider<RequestScheduler> repositoryProvider,
                                   Provider<AccountCache> dataSourceProvider,
                                   Provider<SessionManager> entityProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.entityProvider = entityProvider;
    }

    public static SummaryPresenterFactory create(Provider<RequestScheduler> repositoryProvider,
                                                 Provider<AccountCache> dataSourceProvider,
                                                 Provider<SessionManager> entityProvider) {
        return new SummaryPresenterFactory(repositoryProvider, dataSourceProvider, entityProvider);
    }

    /**
     * The argument order must match the AccountSearchTask constructor: scheduler, cache, then
     * session manager.
     */
    public static AccountSearchTask newInstance(RequestScheduler repository, AccountCache dataSource, SessionManager entity) {
        return new AccountSearchTask(repository, dataSource, entity);
    }

    @Override
    public AccountSearchTask get() {
        // Each call draws fresh values from all three providers.
        return newInstance(repositoryProvider.get(), dataSourceProvider.get(), entityProvider.get());
    }
}
