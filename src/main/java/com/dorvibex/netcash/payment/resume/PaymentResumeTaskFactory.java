/*
 * Builds PaymentResumeTask instances from five injected providers. get resolves each provider once
 * and passes the values to the static newInstance, which calls the @Inject constructor. create
 * builds the factory itself from the same providers. Nothing is cached, so every get yields a new
 * task.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.paging.repository.AccountRepository;
import com.dorvibex.netcash.scheduling.RequestScheduler;

public final class PaymentResumeTaskFactory implements Provider {
    /**
     * Names do not follow types: store supplies the RequestScheduler, client the
     * AccountRepository, refresher the LoginDelegate and request the SessionHolder.
     */
    private final Provider<RequestScheduler> store;
    private final Provider<AccountRepository> client;
    private final Provider<LoginDelegate> refresher;
    private final Provider<SessionManager> session;
    private final Provider<SessionHolder> request;
    
    public PaymentResumeTaskFactory(Provider<RequestScheduler> store, Provider<AccountRepository> client, Provider<LoginDelegate> refresher, Provider<SessionManager> session, Provider<SessionHolder> request) {
        this.store = store;
        this.client = client;
        this.refresher = refresher;
        this.session = session;
        this.request = request;
    }
    
    @Override public PaymentResumeTask get() {
        // The order here must match the PaymentResumeTask constructor: scheduler, repository,
        // login delegate, session manager, session holder.
        return newInstance(store.get(), client.get(), refresher.get(), session.get(), request.get());
    }
    
    public static PaymentResumeTaskFactory create(Provider<RequestScheduler> store, Provider<AccountRepository> client, Provider<LoginDelegate> refresher, Provider<SessionManager> session, Provider<SessionHolder> request) {
        return new PaymentResumeTaskFactory(store, client, refresher, session, request);
    }
    
    /**
     * Keep this signature, create, the factory constructor and the call in get in step whenever
     * you add a dependency.
     */
    public static PaymentResumeTask newInstance(RequestScheduler store, AccountRepository client, LoginDelegate refresher, SessionManager session, SessionHolder request) {
        return new PaymentResumeTask(store, client, refresher, session, request);
    }
}
