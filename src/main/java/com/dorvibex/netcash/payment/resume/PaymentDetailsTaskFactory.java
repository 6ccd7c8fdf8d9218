/*
 * Supplies PaymentDetailsTask objects from five javax.inject providers: create or the constructor
 * stores them, and get resolves each one and passes the values through newInstance to the task's
 * constructor.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.paging.repository.AccountRepository;
import com.dorvibex.netcash.scheduling.RequestScheduler;

/**
 * Implementing the raw Provider lets get return PaymentDetailsTask in place of Object.
 */
public final class PaymentDetailsTaskFactory implements Provider {
    private final Provider<RequestScheduler> resultPublisher;

    /**
     * Provides the AccountRepository, which the task receives as its second argument.
     */
    private final Provider<AccountRepository> configProvider;

    private final Provider<LoginDelegate> sessionHandler;

    private final Provider<SessionManager> sessionManager;

    private final Provider<SessionHolder> entityStore;

    public PaymentDetailsTaskFactory(Provider<RequestScheduler> resultPublisher, Provider<AccountRepository> configProvider, Provider<LoginDelegate> sessionHandler, Provider<SessionManager> sessionManager, Provider<SessionHolder> entityStore) {
        this.resultPublisher = resultPublisher;
        this.configProvider = configProvider;
        this.sessionHandler = sessionHandler;
        this.sessionManager = sessionManager;
        this.entityStore = entityStore;
    }

    @Override
    public PaymentDetailsTask get() {
        // Resolves all five providers on every call, so each call builds a new task.
        return newInstance(resultPublisher.get(), configProvider.get(), sessionHandler.get(), sessionManager.get(), entityStore.get());
    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static PaymentDetailsTaskFactory create(Provider<RequestScheduler> resultPublisher, Provider<AccountRepository> configProvider, Provider<LoginDelegate> sessionHandler, Provider<SessionManager> sessionManager, Provider<SessionHolder> entityStore) {
        return new PaymentDetailsTaskFactory(resultPublisher, configProvider, sessionHandler, sessionManager, entityStore);
    }

    /**
     * Usable with already resolved values; the argument order must match the PaymentDetailsTask
     * constructor.
     */
    public static PaymentDetailsTask newInstance(RequestScheduler resultPublisher, AccountRepository configProvider, LoginDelegate sessionHandler, SessionManager sessionManager, SessionHolder entityStore) {
        return new PaymentDetailsTask(resultPublisher, configProvider, sessionHandler, sessionManager, entityStore);
    }
}
