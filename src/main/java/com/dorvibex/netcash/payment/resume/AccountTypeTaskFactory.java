/*
 * Builds AccountTypeTask objects from six javax.inject providers: create or the constructor keeps
 * the providers, get resolves each one, and newInstance passes the values to the task's
 * constructor.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import app.i18n.Localizer;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.mapping.PaymentSupportMapper;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.net.client.HttpClient;

/**
 * Implements the raw Provider type, so get may declare AccountTypeTask as its return type in place
 * of Object.
 */
public final class AccountTypeTaskFactory implements Provider {
    /**
     * Holds providers, not values, so no dependency is resolved until get is called.
     */
    private final Provider<RequestScheduler> resultPublisher;

    private final Provider<Localizer> endpointResolver;

    private final Provider<HttpClient> httpClient;

    private final Provider<PaymentSupportMapper> responseParser;

    private final Provider<LoginDelegate> sessionHandler;

    private final Provider<SessionManager> sessionManager;

    public AccountTypeTaskFactory(Provider<RequestScheduler> resultPublisher, Provider<Localizer> endpointResolver, Provider<HttpClient> httpClient, Provider<PaymentSupportMapper> responseParser, Provider<LoginDelegate> sessionHandler, Provider<SessionManager> sessionManager){
            this.resultPublisher = resultPublisher;
            this.endpointResolver = endpointResolver;
            this.httpClient = httpClient;
            this.responseParser = responseParser;
            this.sessionHandler = sessionHandler;
            this.sessionManager = sessionManager;
    }

    @Override
    public AccountTypeTask get() {
        // Calls get on all six providers in constructor order on every call, and newInstance
        // always uses new, so every call returns a separate task.
        return newInstance(resultPublisher.get(), endpointResolver.get(), httpClient.get(), responseParser.get(), sessionHandler.get(), sessionManager.get());
    }

    /**
     * Static equivalent of the constructor.
     */
    public static AccountTypeTaskFactory create(Provider<RequestScheduler> resultPublisher, Provider<Localizer> endpointResolver, Provider<HttpClient> httpClient, Provider<PaymentSupportMapper> responseParser, Provider<LoginDelegate> sessionHandler, Provider<SessionManager> sessionManager) {
        return new AccountTypeTaskFactory(resultPublisher, endpointResolver, httpClient, responseParser, sessionHandler, sessionManager);
    }

    /**
     * Works without providers, for callers that already hold the values; the argument order
     * matches the AccountTypeTask constructor.
     */
    public static AccountTypeTask newInstance(RequestScheduler resultPublisher, Localizer endpointResolver, HttpClient httpClient, PaymentSupportMapper responseParser, LoginDelegate sessionHandler, SessionManager sessionManager) {
        return new AccountTypeTask(resultPublisher, endpointResolver, httpClient, responseParser, sessionHandler, sessionManager);
    }
}
