/*
 * Supplies PaymentResumeTask4 objects from ten javax.inject providers. The constructor or create
 * stores the providers. Each get call resolves all of them and hands the values to newInstance,
 * which builds a new PaymentResumeTask4, so no task is shared between calls.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import app.date.DateHelper;
import app.i18n.Localizer;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.net.client.HttpClient;

/**
 * Implements the raw Provider, so get can declare PaymentResumeTask4 as its return type.
 */
public final class RequestTaskFactory implements Provider {
    private final Provider<RequestScheduler> resultPublisher;

    private final Provider<Localizer> endpointResolver;

    private final Provider<HttpClient> httpClient;

    /**
     * Provides the ResumeListFetcher passed to the task as its responseParser argument.
     */
    private final Provider<ResumeListFetcher> responseParser;

    private final Provider<LoginDelegate> sessionHandler;

    private final Provider<SessionManager> sessionManager;

    /**
     * The SessionHolder goes to the task just before the DateHelper; this factory has no
     * SessionState provider.
     */
    private final Provider<SessionHolder> entityStore;

    /**
     * Provides the DateHelper, the eighth task constructor argument.
     */
    private final Provider<DateHelper> settingsStore;

    /**
     * Provides the NumberFormatter given to the task.
     */
    private final Provider<NumberFormatter> logger;

    /**
     * Provides the DateFormatter, the last task constructor argument.
     */
    private final Provider<DateFormatter> featureFlags;

    public RequestTaskFactory(Provider<RequestScheduler> resultPublisher, Provider<Localizer> endpointResolver, Provider<HttpClient> httpClient, Provider<ResumeListFetcher> responseParser, Provider<LoginDelegate> sessionHandler, Provider<SessionManager> sessionManager, Provider<SessionHolder> entityStore, Provider<DateHelper> settingsStore, Provider<NumberFormatter> logger, Provider<DateFormatter> featureFlags) {
        this.resultPublisher = resultPublisher;
        this.endpointResolver = endpointResolver;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        this.sessionHandler = sessionHandler;
        this.sessionManager = sessionManager;
        this.entityStore = entityStore;
        this.settingsStore = settingsStore;
        this.logger = logger;
        this.featureFlags = featureFlags;
    }

    @Override
    public PaymentResumeTask4 get() {
        // Providers are resolved in task-constructor order on every call.
        return newInstance(resultPublisher.get(), endpointResolver.get(), httpClient.get(), responseParser.get(), sessionHandler.get(), sessionManager.get(), entityStore.get(), settingsStore.get(), logger.get(), featureFlags.get());
    }

    /**
     * Static equivalent of the constructor, with the same ten providers in the same order.
     */
    public static RequestTaskFactory create(Provider<RequestScheduler> resultPublisher, Provider<Localizer> endpointResolver, Provider<HttpClient> httpClient, Provider<ResumeListFetcher> responseParser, Provider<LoginDelegate> sessionHandler, Provider<SessionManager> sessionManager, Provider<SessionHolder> entityStore, Provider<DateHelper> settingsStore, Provider<NumberFormatter> logger, Provider<DateFormatter> featureFlags) {
        return new RequestTaskFactory(resultPublisher, endpointResolver, httpClient, responseParser, sessionHandler, sessionManager, entityStore, settingsStore, logger, featureFlags);
    }

    /**
     * Builds the task from resolved values; the argument order must match the PaymentResumeTask4
     * constructor, which receives the values unchanged.
     */
    public static PaymentResumeTask4 newInstance(RequestScheduler resultPublisher, Localizer endpointResolver, HttpClient httpClient, ResumeListFetcher responseParser, LoginDelegate sessionHandler, SessionManager sessionManager, SessionHolder entityStore, DateHelper settingsStore, NumberFormatter logger, DateFormatter featureFlags) {
        return new PaymentResumeTask4(resultPublisher, endpointResolver, httpClient, responseParser, sessionHandler, sessionManager, entityStore, settingsStore, logger, featureFlags);
    }
}
