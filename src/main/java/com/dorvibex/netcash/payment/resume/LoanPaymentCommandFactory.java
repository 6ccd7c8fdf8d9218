/*
 * Dependency provider for LoanPaymentCommand that holds nine providers and calls them only when a
 * command is requested. newFactory is a static wrapper around the constructor. provideTask builds
 * a command from values already in hand, and get resolves each provider in turn and hands the
 * values to provideTask. The factory keeps no state besides the providers, so one instance can
 * serve any number of get calls.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.date.DateHelper;

/**
 * Builds a new LoanPaymentCommand on every get(), resolving each dependency from its provider at
 * that moment.
 */
public final class LoanPaymentCommandFactory implements Provider {
    private final javax.inject.Provider<RequestScheduler> eventBus;
    private final javax.inject.Provider<Localizer> requestFactory;
    private final javax.inject.Provider<HttpClient> httpClient;
    /**
     * Holds a ResumeListFetcher provider, which the command receives in its fourth parameter.
     */
    private final javax.inject.Provider<ResumeListFetcher> responseParser;
    private final javax.inject.Provider<LoginDelegate> sessionManager;
    private final javax.inject.Provider<SessionManager> userStore;
    private final javax.inject.Provider<SessionHolder> paymentStore;
    /**
     * Field names do not follow their types: appConfig carries the DateHelper provider and
     * settingsStore the DateFormatter provider, which matters when matching them to the command's
     * constructor.
     */
    private final javax.inject.Provider<DateHelper> appConfig;
    private final javax.inject.Provider<DateFormatter> settingsStore;

    /**
     * Only stores the providers; none is called here.
     */
    public LoanPaymentCommandFactory(javax.inject.Provider<RequestScheduler> eventBus,
                                           javax.inject.Provider<Localizer> requestFactory,
                                           javax.inject.Provider<HttpClient> httpClient,
                                           javax.inject.Provider<ResumeListFetcher> responseParser,
                                           javax.inject.Provider<LoginDelegate> sessionManager,
                                           javax.inject.Provider<SessionManager> userStore,
                                           javax.inject.Provider<SessionHolder> paymentStore,
                                           javax.inject.Provider<DateHelper> appConfig,
                                           javax.inject.Provider<DateFormatter> settingsStore) {
        this.eventBus = eventBus;
        this.requestFactory = requestFactory;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        this.sessionManager = sessionManager;
        this.userStore = userStore;
        this.paymentStore = paymentStore;
        this.appConfig = appConfig;
        this.settingsStore = settingsStore;
    }

    /**
     * Static alternative to the constructor, with the same parameter order.
     */
    public static LoanPaymentCommandFactory newFactory(javax.inject.Provider<RequestScheduler> eventBus,
                                                     javax.inject.Provider<Localizer> requestFactory,
                                                     javax.inject.Provider<HttpClient> httpClient,
                                                     javax.inject.Provider<ResumeListFetcher> responseParser,
                                                     javax.inject.Provider<LoginDelegate> sessionManager,
                                                     javax.inject.Provider<SessionManager> userStore,
                                                     javax.inject.Provider<SessionHolder> paymentStore,
                                                     javax.inject.Provider<DateHelper> appConfig,
                                                     javax.inject.Provider<DateFormatter> settingsStore) {
        return new LoanPaymentCommandFactory(eventBus, requestFactory, httpClient, responseParser, sessionManager, userStore, paymentStore, appConfig, settingsStore);
    }

    /**
     * Use this when the dependencies are already resolved. The argument order must match the
     * LoanPaymentCommand constructor.
     */
    public static LoanPaymentCommand provideTask(RequestScheduler eventBus,
                                                          Localizer requestFactory,
                                                          HttpClient httpClient,
                                                          ResumeListFetcher responseParser,
                                                          LoginDelegate sessionManager,
                                                          SessionManager userStore,
                                                          SessionHolder paymentStore,
                                                          DateHelper appConfig,
                                                          DateFormatter settingsStore) {
        return new LoanPaymentCommand(eventBus, requestFactory, httpClient, responseParser, sessionManager, userStore, paymentStore, appConfig, settingsStore);
    }

    @Override
    public LoanPaymentCommand get() {
        // Arguments are evaluated left to right in constructor order, so if one provider throws,
        // the later ones are not called and no command is built.
        return provideTask(eventBus.get(), requestFactory.get(), httpClient.get(),
                responseParser.get(), sessionManager.get(), userStore.get(),
                paymentStore.get(), appConfig.get(), settingsStore.get());
    }
}
