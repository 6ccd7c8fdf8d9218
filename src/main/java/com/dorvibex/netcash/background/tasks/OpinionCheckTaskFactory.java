package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.mapping.ResponseObjectParser;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;

import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

/**
 * Builds a new OpinionCheckTask on every get, pulling each dependency from its provider at that
 * moment.
 */
public final class OpinionCheckTaskFactory implements Provider {

    private final Provider<RequestScheduler> taskRunner;
    private final Provider<Localizer> urlProvider;
    private final Provider<SessionManager> userSession;
    private final Provider<HttpClient> httpClient;
    private final Provider<JsonProcessor> responseParser;
    private final Provider<ResponseObjectParser> responseValidator;

    public OpinionCheckTaskFactory(
            Provider<RequestScheduler> taskRunner,
            Provider<Localizer> urlProvider,
            Provider<SessionManager> userSession,
            Provider<HttpClient> httpClient,
            Provider<JsonProcessor> responseParser,
            Provider<ResponseObjectParser> responseValidator) {

        this.taskRunner = taskRunner;
        this.urlProvider = urlProvider;
        this.userSession = userSession;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        this.responseValidator = responseValidator;
    }

    /**
     * Static entry point equivalent to the constructor. The providers stay unresolved until get.
     */
    public static OpinionCheckTaskFactory create(
            Provider<RequestScheduler> taskRunner,
            Provider<Localizer> urlProvider,
            Provider<SessionManager> userSession,
            Provider<HttpClient> httpClient,
            Provider<JsonProcessor> responseParser,
            Provider<ResponseObjectParser> responseValidator) {

        return new OpinionCheckTaskFactory(
                taskRunner,
                urlProvider,
                userSession,
                httpClient,
                responseParser,
                responseValidator);
    }

    /**
     * Creates a task from dependencies that are already resolved, bypassing the providers.
     */
    public static OpinionCheckTask newInstance(
            RequestScheduler taskRunner,
            Localizer urlProvider,
            SessionManager userSession,
            HttpClient httpClient,
            JsonProcessor responseParser,
            ResponseObjectParser responseValidator) {

        return new OpinionCheckTask(
                taskRunner,
                urlProvider,
                userSession,
                httpClient,
                responseParser,
                responseValidator);
    }

    @Override
    public OpinionCheckTask get() {
        return newInstance(
                taskRunner.get(),
                urlProvider.get(),
                userSession.get(),
                httpClient.get(),
                responseParser.get(),
                responseValidator.get());
    }

}
