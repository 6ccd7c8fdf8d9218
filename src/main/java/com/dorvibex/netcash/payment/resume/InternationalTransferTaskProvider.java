/*
 * Supplies InternationalTransferTask objects from seven stored dependency providers. get()
 * resolves each provider and passes the results to the static newInstance, which constructs the
 * task. newInstance also serves callers that already hold the dependencies.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.mapping.IndicativeRateParser;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

public final class InternationalTransferTaskProvider implements Provider {
    private final Provider<RequestScheduler> scheduler;
    private final Provider<LoginDelegate> loginDelegate;
    private final Provider<SessionManager> sessionManager;
    private final Provider<IndicativeRateParser> indicativeRateParser;
    private final Provider<Localizer> localizer;
    private final Provider<HttpClient> httpClient;
    private final Provider<JsonProcessor> jsonProcessor;

    /**
     * Slots p1 to p7 go to the scheduler, login delegate, session manager, indicative rate parser,
     * localizer, HTTP client and JSON processor, in that order; only the providers are stored.
     */
    public InternationalTransferTaskProvider(Provider<RequestScheduler> p1, Provider<LoginDelegate> p2, Provider<SessionManager> p3, Provider<IndicativeRateParser> p4, Provider<Localizer> p5, Provider<HttpClient> p6, Provider<JsonProcessor> p7) {
        scheduler = p1;
        loginDelegate = p2;
        sessionManager = p3;
        indicativeRateParser = p4;
        localizer = p5;
        httpClient = p6;
        jsonProcessor = p7;
    }

    public static InternationalTransferTaskProvider create(Provider<RequestScheduler> p1, Provider<LoginDelegate> p2, Provider<SessionManager> p3, Provider<IndicativeRateParser> p4, Provider<Localizer> p5, Provider<HttpClient> p6, Provider<JsonProcessor> p7) {
        return new InternationalTransferTaskProvider(p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * The argument order here differs from the loader providers: login delegate and session
     * manager come right after the scheduler, and they are passed in that order to the
     * InternationalTransferTask constructor.
     */
    public static InternationalTransferTask newInstance(RequestScheduler requestScheduler, LoginDelegate loginDelegate, SessionManager sessionManager, IndicativeRateParser indicativeRateParser, Localizer localizer, HttpClient httpClient, JsonProcessor jsonProcessor) {
        return new InternationalTransferTask(
                requestScheduler, loginDelegate, sessionManager, indicativeRateParser, localizer, httpClient, jsonProcessor);
    }

    /**
     * A fresh task is built on each call because newInstance always uses new; no instance is kept
     * between calls.
     */
    @Override
    public InternationalTransferTask get() {
        return newInstance(scheduler.get(),
                loginDelegate.get(), sessionManager.get(), indicativeRateParser.get(), localizer.get(),
                httpClient.get(), jsonProcessor.get());
    }
}
