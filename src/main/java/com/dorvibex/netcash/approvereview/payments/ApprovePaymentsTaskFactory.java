/*
 * Builds ApprovePaymentsTask objects for dependency injection. It stores one Provider for each
 * task constructor dependency. On every get() it asks each provider for a value and passes the
 * values to the task constructor in the same order. A new task object per call matters because the
 * task keeps per-request state (payments, resubmit, last response) in its fields.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

public final class ApprovePaymentsTaskFactory implements Provider<ApprovePaymentsTask> {
    private final Provider<RequestScheduler> eventBusProvider;

    private final Provider<Localizer> stringProvider;

    private final Provider<SessionManager> sessionProvider;

    private final Provider<LoginDelegate> tokenRefresherProvider;

    private final Provider<HttpClient> httpClientProvider;

    private final Provider<ResumeListFetcher> responseParserProvider;

    public ApprovePaymentsTaskFactory(Provider<RequestScheduler> eventBusProvider, Provider<Localizer> stringProvider, Provider<SessionManager> sessionProvider, Provider<LoginDelegate> tokenRefresherProvider, Provider<HttpClient> httpClientProvider, Provider<ResumeListFetcher> responseParserProvider) {
        this.eventBusProvider = eventBusProvider;
        this.stringProvider = stringProvider;
        this.sessionProvider = sessionProvider;
        this.tokenRefresherProvider = tokenRefresherProvider;
        this.httpClientProvider = httpClientProvider;
        this.responseParserProvider = responseParserProvider;
    }

    @Override
    public ApprovePaymentsTask get() {
        // The providers are queried on each call and nothing is cached here, so two get() calls
        // return two distinct tasks.
        return newInstance(eventBusProvider.get(), stringProvider.get(), sessionProvider.get(), tokenRefresherProvider.get(), httpClientProvider.get(), responseParserProvider.get());
    }

    /**
     * Static shorthand for the constructor, taking the same six providers in the same order.
     */
    public static ApprovePaymentsTaskFactory create(Provider<RequestScheduler> eventBusProvider, Provider<Localizer> stringProvider, Provider<SessionManager> sessionProvider, Provider<LoginDelegate> tokenRefresherProvider, Provider<HttpClient> httpClientProvider, Provider<ResumeListFetcher> responseParserProvider) {
        return new ApprovePaymentsTaskFactory(eventBusProvider, stringProvider, sessionProvider, tokenRefresherProvider, httpClientProvider, responseParserProvider);
    }

    /**
     * Builds a task directly from already resolved dependencies, bypassing the providers; get()
     * also routes through here.
     */
    public static ApprovePaymentsTask newInstance(RequestScheduler eventBus, Localizer stringProvider, SessionManager session, LoginDelegate tokenRefresher, HttpClient httpClient, ResumeListFetcher responseParser) {
        return new ApprovePaymentsTask(eventBus, stringProvider, session, tokenRefresher, httpClient, responseParser);
    }
}
