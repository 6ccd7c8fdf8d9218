/*
 * Builds CacheRepository instances for dependency injection. It holds one provider per constructor
 * argument, and get() asks each provider for a value and constructs a new repository, so every
 * get() call yields a separate instance with its own page positions.
 */
package com.dorvibex.netcash.cache;

import com.dorvibex.netcash.data.paging.PageSource;
import com.dorvibex.netcash.account.remote.AccountRepository;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;

import javax.inject.Provider;

public final class CacheRepositoryFactory implements Provider {
    private final javax.inject.Provider<PageSource> remoteServiceProvider;
    private final javax.inject.Provider<AccountRepository> localStoreProvider;
    private final javax.inject.Provider<SessionState> sessionManagerProvider;
    private final javax.inject.Provider<DashboardPreferences> settingsStoreProvider;

    public CacheRepositoryFactory(javax.inject.Provider<PageSource> provider, javax.inject.Provider<AccountRepository> provider2, javax.inject.Provider<SessionState> provider3, javax.inject.Provider<DashboardPreferences> provider4) {
        this.remoteServiceProvider = provider;
        this.localStoreProvider = provider2;
        this.sessionManagerProvider = provider3;
        this.settingsStoreProvider = provider4;
    }

    /**
     * Static entry point equal to the constructor; newInstance below skips the providers and takes
     * the four dependencies directly.
     */
    public static CacheRepositoryFactory create(javax.inject.Provider<PageSource> provider, javax.inject.Provider<AccountRepository> provider2, javax.inject.Provider<SessionState> provider3, javax.inject.Provider<DashboardPreferences> provider4) {
        return new CacheRepositoryFactory(provider, provider2, provider3, provider4);
    }

    public static CacheRepository newInstance(PageSource remoteService, AccountRepository localStore, SessionState sessionManager, DashboardPreferences settingsStore) {
        return new CacheRepository(remoteService, localStore, sessionManager, settingsStore);
    }

    @Override
    public CacheRepository get() {
        // Providers are queried in constructor order, PageSource, repository, session and then
        // preferences, on each call.
        return newInstance(this.remoteServiceProvider.get(), this.localStoreProvider.get(), this.sessionManagerProvider.get(), this.settingsStoreProvider.get());
    }
}
