/*
 * Supplies NachaModelInfoTask objects built from seven dependency providers. Each get() resolves
 * every provider and passes the values to newInstance, which constructs the task with the
 * ModelInfoParser held in reviewMapper as the final argument.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.data.mapping.ModelInfoParser;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

public final class NachaModelInfoTaskProvider implements Provider {
    private final Provider<RequestScheduler> scheduler;
    private final Provider<Localizer> localizer;
    private final Provider<HttpClient> httpClient;
    private final Provider<JsonProcessor> jsonProcessor;
    private final Provider<LoginDelegate> loginDelegate;
    private final Provider<SessionManager> sessionManager;
    /**
     * Provider of the ModelInfoParser handed to the task under the name reviewMapper.
     */
    private final Provider<ModelInfoParser> reviewMapper;

    /**
     * p1 to p7 map to the scheduler, localizer, HTTP client, JSON processor, login delegate,
     * session manager and reviewMapper, in that order; only the providers are stored here.
     */
    public NachaModelInfoTaskProvider(Provider<RequestScheduler> p1, Provider<Localizer> p2, Provider<HttpClient> p3, Provider<JsonProcessor> p4, Provider<LoginDelegate> p5, Provider<SessionManager> p6, Provider<ModelInfoParser> p7) {
        scheduler = p1;
        localizer = p2;
        httpClient = p3;
        jsonProcessor = p4;
        loginDelegate = p5;
        sessionManager = p6;
        reviewMapper = p7;
    }

    public static NachaModelInfoTaskProvider create(Provider<RequestScheduler> p1, Provider<Localizer> p2, Provider<HttpClient> p3, Provider<JsonProcessor> p4, Provider<LoginDelegate> p5, Provider<SessionManager> p6, Provider<ModelInfoParser> p7) {
        return new NachaModelInfoTaskProvider(p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * Builds the task directly from resolved dependencies, keeping the constructor's argument
     * order.
     */
    public static NachaModelInfoTask newInstance(RequestScheduler requestScheduler, Localizer localizer, HttpClient httpClient, JsonProcessor jsonProcessor, LoginDelegate loginDelegate, SessionManager sessionManager, ModelInfoParser reviewMapper) {
        return new NachaModelInfoTask(requestScheduler, localizer, httpClient, jsonProcessor, loginDelegate, sessionManager, reviewMapper);
    }

    /**
     * Returns a new task on each call; nothing is cached.
     */
    @Override
    public NachaModelInfoTask get() {
        return newInstance(scheduler.get(),
                localizer.get(), httpClient.get(), jsonProcessor.get(), loginDelegate.get(),
                sessionManager.get(), reviewMapper.get());
    }
}
