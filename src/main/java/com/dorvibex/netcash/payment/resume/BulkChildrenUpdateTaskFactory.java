/*
 * Builds BulkChildrenUpdateTask instances from six injected providers, one for each task
 * constructor argument. The static create wraps the providers in a factory, and the static
 * newInstance builds a task from values that are already resolved. get joins the two by resolving
 * every provider and passing the results to newInstance.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import app.i18n.Localizer;
import app.net.client.HttpClient;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;

/**
 * Provides instances of BulkChildrenUpdateTask on demand.
 */

public final class BulkChildrenUpdateTaskFactory implements Provider {

    /**
     * Each field holds a provider rather than a value, so the dependencies are looked up again on
     * every get.
     */
    private final Provider<RequestScheduler> callback;
    private final Provider<Localizer> urlProvider;
    private final Provider<HttpClient> httpClient;
    private final Provider<JsonProcessor> responseParser;
    private final Provider<SessionManager> session;
    private final Provider<LoginDelegate> authHandler;

    public BulkChildrenUpdateTaskFactory(Provider<RequestScheduler> callback,
                               Provider<Localizer> urlProvider,
                               Provider<HttpClient> httpClient,
                               Provider<JsonProcessor> responseParser,
                               Provider<SessionManager> session,
                               Provider<LoginDelegate> authHandler) {
        this.callback = callback;
        this.urlProvider = urlProvider;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        this.session = session;
        this.authHandler = authHandler;
    }

    /**
     * Static counterpart of the constructor, so callers can build the factory without using new.
     */
    public static BulkChildrenUpdateTaskFactory create(Provider<RequestScheduler> callback,
                                             Provider<Localizer> urlProvider,
                                             Provider<HttpClient> httpClient,
                                             Provider<JsonProcessor> responseParser,
                                             Provider<SessionManager> session,
                                             Provider<LoginDelegate> authHandler) {
        return new BulkChildrenUpdateTaskFactory(callback, urlProvider, httpClient, responseParser, session, authHandler);
    }

    /**
     * Usable without a factory when the dependencies are already at hand; it constructs a fresh
     * task on each call.
     */
    public static BulkChildrenUpdateTask newInstance(RequestScheduler callback,
                                                     Localizer urlProvider,
                                                     HttpClient httpClient,
                                                     JsonProcessor responseParser,
                                                     SessionManager session,
                                                     LoginDelegate authHandler) {
        return new BulkChildrenUpdateTask(callback, urlProvider, httpClient, responseParser, session, authHandler);
    }

    @Override
    public BulkChildrenUpdateTask get() {
        // Providers are resolved in constructor argument order. The factory implements the raw
        // Provider type, so get can narrow its return type to BulkChildrenUpdateTask.
        return newInstance(callback.get(), urlProvider.get(), httpClient.get(), responseParser.get(),
                session.get(),
                authHandler.get());
    }
}
