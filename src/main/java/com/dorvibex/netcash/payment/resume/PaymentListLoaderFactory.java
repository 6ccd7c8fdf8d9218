/*
 * Supplies PaymentListLoader instances from five stored providers. On each get() the providers are
 * resolved in field order and passed to newInstance, the one place the loader constructor is
 * called. The static create is a plain alternative to the constructor, and newInstance also serves
 * callers that already have the resolved objects.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.paging.repository.AccountRepository;

public final class PaymentListLoaderFactory implements Provider {
    private final Provider<RequestScheduler> scheduler;
    private final Provider<AccountRepository> repository;
    private final Provider<LoginDelegate> sessionManager;
    private final Provider<SessionManager> userSession;
    private final Provider<SessionHolder> mapper;

    public PaymentListLoaderFactory(Provider<RequestScheduler> scheduler, Provider<AccountRepository> repository, Provider<LoginDelegate> sessionManager, Provider<SessionManager> userSession, Provider<SessionHolder> mapper) {
        this.scheduler = scheduler;
        this.repository = repository;
        this.sessionManager = sessionManager;
        this.userSession = userSession;
        this.mapper = mapper;
    }

    public static PaymentListLoaderFactory create(Provider<RequestScheduler> scheduler, Provider<AccountRepository> repository, Provider<LoginDelegate> sessionManager, Provider<SessionManager> userSession, Provider<SessionHolder> mapper) {
        return new PaymentListLoaderFactory(scheduler, repository, sessionManager, userSession, mapper);
    }

    /**
     * Arguments go to the loader constructor by position, in the same order as the factory's
     * fields.
     */
    public static PaymentListLoader newInstance(RequestScheduler scheduler, AccountRepository repository, LoginDelegate sessionManager, SessionManager userSession, SessionHolder mapper) {
        return new PaymentListLoader(scheduler, repository, sessionManager, userSession, mapper);
    }

    @Override
    public PaymentListLoader get() {
        // Each call asks every provider afresh and builds a new loader, so two loaders share an
        // object only where a provider returns the same instance.
        return newInstance(scheduler.get(), repository.get(), sessionManager.get(), userSession.get(), mapper.get());
    }

}
