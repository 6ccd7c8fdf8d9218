/*
 * Wires MultiTransferTask creation into dependency injection. The constructor stores one Provider
 * per task dependency, and the static create simply wraps that constructor. get() resolves every
 * provider and hands the results to the static newInstance, which callers can also use directly
 * when they already hold the resolved objects. Only newInstance calls the task constructor, so
 * both creation paths build the task the same way.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import app.net.client.HttpClient;
import app.i18n.Localizer;

/**
 * Creates a new MultiTransferTask on every get(), pulling all nine dependencies from their
 * providers at call time. Nothing is cached here, so whether instances are shared depends on each
 * provider's binding.
 */
public final class MultiTransferTaskFactory implements Provider {
    /**
     * Fields follow the order of the task constructor's parameters, and newInstance passes values
     * by position. A new dependency therefore needs a field, a parameter on both the constructor
     * and create, and a matching slot in both newInstance and get().
     */
    private final Provider<RequestScheduler> scheduler;
    private final Provider<Localizer> settings;
    private final Provider<HttpClient> httpClient;
    private final Provider<SessionManager> userSession;
    private final Provider<LoginDelegate> sessionManager;
    private final Provider<ResumeListFetcher> responseParser;
    private final Provider<NumberFormatter> repository;
    private final Provider<SessionHolder> mapper;
    private final Provider<DateFormatter> analytics;

    public MultiTransferTaskFactory(Provider<RequestScheduler> scheduler, Provider<Localizer> settings, Provider<HttpClient> httpClient, Provider<SessionManager> userSession, Provider<LoginDelegate> sessionManager, Provider<ResumeListFetcher> responseParser, Provider<NumberFormatter> repository, Provider<SessionHolder> mapper, Provider<DateFormatter> analytics) {
        this.scheduler = scheduler;
        this.settings = settings;
        this.httpClient = httpClient;
        this.userSession = userSession;
        this.sessionManager = sessionManager;
        this.responseParser = responseParser;
        this.repository = repository;
        this.mapper = mapper;
        this.analytics = analytics;
    }

    /**
     * Static entry point equivalent to the constructor; it keeps no registry, so each call yields
     * a separate factory.
     */
    public static MultiTransferTaskFactory create(Provider<RequestScheduler> scheduler, Provider<Localizer> settings, Provider<HttpClient> httpClient, Provider<SessionManager> userSession, Provider<LoginDelegate> sessionManager, Provider<ResumeListFetcher> responseParser, Provider<NumberFormatter> repository, Provider<SessionHolder> mapper, Provider<DateFormatter> analytics) {
        return new MultiTransferTaskFactory(scheduler, settings, httpClient, userSession, sessionManager, responseParser, repository, mapper, analytics);
    }

    public static MultiTransferTask newInstance(RequestScheduler scheduler, Localizer settings, HttpClient httpClient, SessionManager userSession, LoginDelegate sessionManager, ResumeListFetcher responseParser, NumberFormatter repository, SessionHolder mapper, DateFormatter analytics) {
        return new MultiTransferTask(scheduler, settings, httpClient, userSession, sessionManager, responseParser, repository, mapper, analytics);
    }

    @Override
    public MultiTransferTask get() {
        // Providers are queried left to right, scheduler first and analytics last, once per call.
        // If any provider's get() throws, later providers are not queried and no task is built.
        return newInstance(scheduler.get(), settings.get(), httpClient.get(), userSession.get(), sessionManager.get(), responseParser.get(), repository.get(), mapper.get(), analytics.get());
    }

}
