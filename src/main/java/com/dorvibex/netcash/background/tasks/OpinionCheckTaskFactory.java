/*
 * Builds OpinionCheckTask instances from six injected providers, one for each constructor
 * dependency. get() asks every provider for a value on each call and passes the values through
 * newInstance, so each call yields a new task whose designator is still unset. The static create
 * and newInstance methods build the factory, or a task, directly. Their arguments follow the
 * constructor's order: scheduler, localizer, session, HTTP client, JSON processor, response
 * parser.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.mapping.ResponseObjectParser;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;

import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, and get() narrows its return type to OpinionCheckTask.
 */
public final class OpinionCheckTaskFactory implements Provider {

    private final Provider<RequestScheduler> requestSchedulerProvider;
    private final Provider<Localizer> localizerProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<JsonProcessor> jsonProcessorProvider;
    private final Provider<ResponseObjectParser> responseObjectParserProvider;

    public OpinionCheckTaskFactory(
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<Localizer> localizerProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<HttpClient> httpClientProvider,
            Provider<JsonProcessor> jsonProcessorProvider,
            Provider<ResponseObjectParser> responseObjectParserProvider) {

        this.requestSchedulerProvider = requestSchedulerProvider;
        this.localizerProvider = localizerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.httpClientProvider = httpClientProvider;
        this.jsonProcessorProvider = jsonProcessorProvider;
        this.responseObjectParserProvider = responseObjectParserProvider;
    }

    public static OpinionCheckTaskFactory create(
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<Localizer> localizerProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<HttpClient> httpClientProvider,
            Provider<JsonProcessor> jsonProcessorProvider,
            Provider<ResponseObjectParser> responseObjectParserProvider) {

        return new OpinionCheckTaskFactory(
                requestSchedulerProvider,
                localizerProvider,
                sessionManagerProvider,
                httpClientProvider,
                jsonProcessorProvider,
                responseObjectParserProvider);
    }

    /**
     * Callers must still call setDesignator on the returned task before running it.
     */
    public static OpinionCheckTask newInstance(
            RequestScheduler requestScheduler,
            Localizer localizer,
            SessionManager sessionManager,
            HttpClient httpClient,
            JsonProcessor jsonProcessor,
            ResponseObjectParser responseObjectParser) {

        return new OpinionCheckTask(
                requestScheduler,
                localizer,
                sessionManager,
                httpClient,
                jsonProcessor,
                responseObjectParser);
    }

    @Override
    public OpinionCheckTask get() {
        // Each provider is queried on every call, so whether tasks share dependencies depends on
        // how those providers are bound.
        return newInstance(
                requestSchedulerProvider.get(),
                localizerProvider.get(),
                sessionManagerProvider.get(),
                httpClientProvider.get(),
                jsonProcessorProvider.get(),
                responseObjectParserProvider.get());
    }

}
