/*
 * Supplies PaymentResumeTask instances from the same five provider types, in the same order, as
 * PaymentListLoaderFactory, so both tasks can be built from one set of bindings. The constructor
 * only stores the providers, create wraps the constructor, and get() resolves them and delegates
 * to newInstance, the single place the task constructor is invoked.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.paging.repository.AccountRepository;

/**
 * Creates a new PaymentResumeTask (the task that loads the session's transfer) on every get(),
 * fetching each dependency from its provider at call time, so nothing is cached between calls
 * unless a provider itself returns shared objects.
 */
public final class TransferFactory2 implements Provider {
    private final Provider<RequestScheduler> scheduler;
    private final Provider<AccountRepository> repository;
    private final Provider<LoginDelegate> sessionManager;
    private final Provider<SessionManager> userSession;
    private final Provider<SessionHolder> mapper;

    public TransferFactory2(Provider<RequestScheduler> scheduler, Provider<AccountRepository> repository, Provider<LoginDelegate> sessionManager, Provider<SessionManager> userSession, Provider<SessionHolder> mapper) {
        this.scheduler = scheduler;
        this.repository = repository;
        this.sessionManager = sessionManager;
        this.userSession = userSession;
        this.mapper = mapper;
    }

    public static TransferFactory2 create(Provider<RequestScheduler> scheduler, Provider<AccountRepository> repository, Provider<LoginDelegate> sessionManager, Provider<SessionManager> userSession, Provider<SessionHolder> mapper) {
        return new TransferFactory2(scheduler, repository, sessionManager, userSession, mapper);
    }

    /**
     * Usable without the factory when all five objects are already resolved; it passes them
     * straight through in declaration order.
     */
    public static PaymentResumeTask newInstance(RequestScheduler scheduler, AccountRepository repository, LoginDelegate sessionManager, SessionManager userSession, SessionHolder mapper) {
        return new PaymentResumeTask(scheduler, repository, sessionManager, userSession, mapper);
    }

    @Override
    public PaymentResumeTask get() {
        // Provider order here must match newInstance's parameter order, since the values are
        // passed by position.
        return newInstance(scheduler.get(), repository.get(), sessionManager.get(), userSession.get(), mapper.get());
    }

}
