/*
 * Builds ProfileLoadTask instances from four injected providers, one for each constructor
 * dependency. get() asks every provider for a value on each call and passes the values through
 * newInstance, so each call yields a new task. The static create and newInstance methods build the
 * factory, or a task, directly.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.accounts.repository.AccountsSource;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, and get() narrows its return type to ProfileLoadTask.
 */
public final class ProfileLoadTaskFactory implements Provider {

    private final Provider<RequestScheduler> requestSchedulerProvider;
    private final Provider<AccountsSource> accountsSourceProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<LoginDelegate> loginDelegateProvider;

    public ProfileLoadTaskFactory(
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<AccountsSource> accountsSourceProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<LoginDelegate> loginDelegateProvider) {

        this.requestSchedulerProvider = requestSchedulerProvider;
        this.accountsSourceProvider = accountsSourceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.loginDelegateProvider = loginDelegateProvider;
    }

    public static ProfileLoadTaskFactory create(
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<AccountsSource> accountsSourceProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<LoginDelegate> loginDelegateProvider) {

        return new ProfileLoadTaskFactory(requestSchedulerProvider, accountsSourceProvider, sessionManagerProvider, loginDelegateProvider);
    }

    public static ProfileLoadTask newInstance(
            RequestScheduler requestScheduler,
            AccountsSource accountsSource,
            SessionManager sessionManager,
            LoginDelegate loginDelegate) {

        // Arguments follow the ProfileLoadTask constructor order: scheduler, accounts source,
        // session, then login delegate.
        return new ProfileLoadTask(requestScheduler, accountsSource, sessionManager, loginDelegate);
    }

    @Override
    public ProfileLoadTask get() {
        // Values are pulled in the same order newInstance expects, so swapping providers of the
        // same type here would go unnoticed at compile time only if their types matched.
        return newInstance(
                requestSchedulerProvider.get(),
                accountsSourceProvider.get(),
                sessionManagerProvider.get(),
                loginDelegateProvider.get());
    }

}
