/*
 * Supplies DomesticWireTask objects from ten javax.inject providers. The constructor or create
 * stores the providers. get resolves every provider and hands the values to newInstance, which
 * calls the DomesticWireTask constructor with new, so each get returns a separate task. The field
 * names follow the task's parameter names rather than the types they provide, so check the type,
 * not the name, when wiring.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import app.i18n.Localizer;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.net.client.HttpClient;

/**
 * Provider that builds a DomesticWireTask. Because it implements raw Provider, get() narrows
 * Object get() covariantly.
 */
public final class DomesticWireTaskFactory implements Provider {
    /**
     * Every field holds a provider, so no dependency is resolved until get runs.
     */
    private final Provider<RequestScheduler> resultPublisher;

    private final Provider<Localizer> endpointResolver;

    private final Provider<HttpClient> httpClient;

    /**
     * Provides the ResumeListFetcher that the task receives as its responseParser argument.
     */
    private final Provider<ResumeListFetcher> responseParser;

    private final Provider<LoginDelegate> sessionHandler;

    private final Provider<SessionManager> sessionManager;

    /**
     * Provides the SessionState passed to the task just before the SessionHolder.
     */
    private final Provider<SessionState> statusStore;

    /**
     * Provides the SessionHolder, the eighth constructor argument.
     */
    private final Provider<SessionHolder> entityStore;

    /**
     * Provides the NumberFormatter given to the task.
     */
    private final Provider<NumberFormatter> logger;

    /**
     * Provides the DateFormatter given to the task as its last argument.
     */
    private final Provider<DateFormatter> featureFlags;

    public DomesticWireTaskFactory(Provider<RequestScheduler> resultPublisher, Provider<Localizer> endpointResolver, Provider<HttpClient> httpClient, Provider<ResumeListFetcher> responseParser, Provider<LoginDelegate> sessionHandler, Provider<SessionManager> sessionManager, Provider<SessionState> statusStore, Provider<SessionHolder> entityStore, Provider<NumberFormatter> logger, Provider<DateFormatter> featureFlags){
            this.resultPublisher = resultPublisher;
            this.endpointResolver = endpointResolver;
            this.httpClient = httpClient;
            this.responseParser = responseParser;
            this.sessionHandler = sessionHandler;
            this.sessionManager = sessionManager;
            this.statusStore = statusStore;
            this.entityStore = entityStore;
            this.logger = logger;
            this.featureFlags = featureFlags;
    }

    @Override
    public DomesticWireTask get() {
        // Calls get on all ten providers in constructor-parameter order on every call, so a task
        // is never reused between calls.
        return newInstance(resultPublisher.get(), endpointResolver.get(), httpClient.get(), responseParser.get(), sessionHandler.get(), sessionManager.get(), statusStore.get(), entityStore.get(), logger.get(), featureFlags.get());
    }

    /**
     * Static equivalent of the constructor, taking the same ten providers in the same order.
     */
    public static DomesticWireTaskFactory create(Provider<RequestScheduler> resultPublisher, Provider<Localizer> endpointResolver, Provider<HttpClient> httpClient, Provider<ResumeListFetcher> responseParser, Provider<LoginDelegate> sessionHandler, Provider<SessionManager> sessionManager, Provider<SessionState> statusStore, Provider<SessionHolder> entityStore, Provider<NumberFormatter> logger, Provider<DateFormatter> featureFlags) {
        return new DomesticWireTaskFactory(resultPublisher, endpointResolver, httpClient, responseParser, sessionHandler, sessionManager, statusStore, entityStore, logger, featureFlags);
    }

    /**
     * Builds a task from resolved values without the providers. Argument order must match the
     * DomesticWireTask constructor.
     */
    public static DomesticWireTask newInstance(RequestScheduler resultPublisher, Localizer endpointResolver, HttpClient httpClient, ResumeListFetcher responseParser, LoginDelegate sessionHandler, SessionManager sessionManager, SessionState statusStore, SessionHolder entityStore, NumberFormatter logger, DateFormatter featureFlags) {
        return new DomesticWireTask(resultPublisher, endpointResolver, httpClient, responseParser, sessionHandler, sessionManager, statusStore, entityStore, logger, featureFlags);
    }
}
