/*
 * Builds AccountSearchTaskImpl instances from four injected providers, one for each constructor
 * dependency. get() asks every provider for a fresh value on each call and passes the values
 * through newInstance, so each call yields a new task with its own search text. The static create
 * and newInstance methods let callers build the factory, or a task, directly without an existing
 * factory instance.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, and get() narrows its return type to AccountSearchTaskImpl.
 */
public final class AccountSearchTaskFactory implements Provider {

    private final Provider<RequestScheduler> requestSchedulerProvider;
    private final Provider<AccountCache> accountCacheProvider;
    private final Provider<LoginDelegate> loginDelegateProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public AccountSearchTaskFactory(
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<AccountCache> accountCacheProvider,
            Provider<LoginDelegate> loginDelegateProvider,
            Provider<SessionManager> sessionManagerProvider) {

        this.requestSchedulerProvider = requestSchedulerProvider;
        this.accountCacheProvider = accountCacheProvider;
        this.loginDelegateProvider = loginDelegateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static AccountSearchTaskFactory create(
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<AccountCache> accountCacheProvider,
            Provider<LoginDelegate> loginDelegateProvider,
            Provider<SessionManager> sessionManagerProvider) {

        return new AccountSearchTaskFactory(requestSchedulerProvider, accountCacheProvider, loginDelegateProvider, sessionManagerProvider);
    }

    public static AccountSearchTaskImpl newInstance(
            RequestScheduler requestScheduler,
            AccountCache accountCache,
            LoginDelegate loginDelegate,
            SessionManager sessionManager) {

        return new AccountSearchTaskImpl(requestScheduler, accountCache, loginDelegate, sessionManager);
    }

    @Override
    public AccountSearchTaskImpl get() {
        // Values are pulled in constructor order: scheduler, account cache, login delegate, then
        // session.
        return newInstance(
                requestSchedulerProvider.get(),
                accountCacheProvider.get(),
                loginDelegateProvider.get(),
                sessionManagerProvider.get());
    }

}
