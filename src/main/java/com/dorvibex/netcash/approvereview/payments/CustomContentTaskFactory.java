/*
 * Supplies CustomContentTask instances from seven injected providers. get() resolves every
 * provider at the moment it is called and passes the results to newInstance, which calls the
 * task's constructor. create() is a static way to build the factory from the same providers. The
 * factory holds only the providers. Each get() call returns a new task, so content parsed by one
 * task is never visible to another.
 */
package com.dorvibex.netcash.approvereview.payments;

import app.i18n.Localizer;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.approve.parser.CustomContentParser;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

import app.net.client.HttpClient;

/**
 * Implementing javax.inject.Provider lets this class be used wherever a
 * Provider<CustomContentTask> is expected.
 */
public final class CustomContentTaskFactory implements Provider<CustomContentTask> {
    private final Provider<RequestScheduler> eventBusProvider;

    private final Provider<Localizer> resourcesProvider;

    private final Provider<SessionManager> sessionProvider;

    private final Provider<LoginDelegate> sessionHandlerProvider;

    private final Provider<HttpClient> httpClientProvider;

    /**
     * Supplies the JsonProcessor that becomes the task's httpJsonParser, which reads the response
     * body before the content parser runs.
     */
    private final Provider<JsonProcessor> jsonParserProvider;

    private final Provider<CustomContentParser> contentParserProvider;

    public CustomContentTaskFactory(Provider<RequestScheduler> eventBusProvider,
                             Provider<Localizer> resourcesProvider,
                             Provider<SessionManager> sessionProvider,
                             Provider<LoginDelegate> sessionHandlerProvider,
                             Provider<HttpClient> httpClientProvider,
                             Provider<JsonProcessor> jsonParserProvider,
                             Provider<CustomContentParser> contentParserProvider) {
        this.eventBusProvider = eventBusProvider;
        this.resourcesProvider = resourcesProvider;
        this.sessionProvider = sessionProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
        this.httpClientProvider = httpClientProvider;
        this.jsonParserProvider = jsonParserProvider;
        this.contentParserProvider = contentParserProvider;
    }

    @Override
    public CustomContentTask get() {
        // Calls get() on each provider on every call, so whether tasks share a dependency depends
        // entirely on what that provider returns.
        return newInstance(this.eventBusProvider.get(), this.resourcesProvider.get(),
                this.sessionProvider.get(), this.sessionHandlerProvider.get(),
                this.httpClientProvider.get(), this.jsonParserProvider.get(),
                this.contentParserProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same seven providers in the same order.
     */
    public static CustomContentTaskFactory create(Provider<RequestScheduler> eventBusProvider,
                                                  Provider<Localizer> resourcesProvider,
                                                  Provider<SessionManager> sessionProvider,
                                                  Provider<LoginDelegate> sessionHandlerProvider,
                                                  Provider<HttpClient> httpClientProvider,
                                                  Provider<JsonProcessor> jsonParserProvider,
                                                  Provider<CustomContentParser> contentParserProvider) {
        return new CustomContentTaskFactory(eventBusProvider, resourcesProvider, sessionProvider,
                sessionHandlerProvider, httpClientProvider, jsonParserProvider, contentParserProvider);
    }

    /**
     * Builds a task from dependencies that are already resolved, without going through any
     * provider; get() delegates here.
     */
    public static CustomContentTask newInstance(RequestScheduler eventBus,
                                                Localizer resources,
                                                SessionManager session,
                                                LoginDelegate sessionHandler,
                                                HttpClient httpClient,
                                                JsonProcessor httpJsonParser,
                                                CustomContentParser contentParser) {
        return new CustomContentTask(eventBus, resources, session, sessionHandler, httpClient, httpJsonParser, contentParser);
    }
}
