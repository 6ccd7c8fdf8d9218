/*
 * Builds AccountDetailsTask instances for dependency injection from four providers. get pulls one
 * value from each provider and passes them to the static newInstance, which calls the task
 * constructor. create is the static way to build the factory itself from the same four providers.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.paging.repository.AccountRepository;
import com.dorvibex.netcash.scheduling.RequestScheduler;

public final class AccountDetailsTaskFactory implements Provider {
    /**
     * Field names do not follow their types: store supplies the RequestScheduler and client
     * supplies the AccountRepository.
     */
    private final Provider<RequestScheduler> store;
    private final Provider<SessionManager> session;
    private final Provider<LoginDelegate> refresher;
    private final Provider<AccountRepository> client;
    
    public AccountDetailsTaskFactory(Provider<RequestScheduler> store, Provider<SessionManager> session, Provider<LoginDelegate> refresher, Provider<AccountRepository> client) {
        this.store = store;
        this.session = session;
        this.refresher = refresher;
        this.client = client;
    }
    
    /**
     * The providers are asked on every call, so each task gets whatever instances the providers
     * return at that moment.
     */
    @Override public AccountDetailsTask get() {
        return newInstance(store.get(), session.get(), refresher.get(), client.get());
    }
    
    public static AccountDetailsTaskFactory create(Provider<RequestScheduler> store, Provider<SessionManager> session, Provider<LoginDelegate> refresher, Provider<AccountRepository> client) {
        return new AccountDetailsTaskFactory(store, session, refresher, client);
    }
    
    /**
     * The argument order mirrors the AccountDetailsTask constructor: scheduler, session manager,
     * login delegate, repository.
     */
    public static AccountDetailsTask newInstance(RequestScheduler store, SessionManager session, LoginDelegate refresher, AccountRepository client) {
        return new AccountDetailsTask(store, session, refresher, client);
    }
}
