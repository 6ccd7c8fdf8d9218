/*
 * Supplies ManualIssueSendTask instances for injection: it keeps a provider for each of the five
 * dependencies, and every get() pulls one value from each and forwards them to newInstance. The
 * static create builds the factory from providers, while newInstance constructs a task from
 * concrete values without any providers.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.session.SessionState;

import app.net.client.HttpClient;
import app.i18n.Localizer;

public final class ManualIssueTaskFactory implements Provider<ManualIssueSendTask> {
    private final Provider<RequestScheduler> eventBusProvider;
    private final Provider<Localizer> jsonClientProvider;
    private final Provider<HttpClient> responseParserProvider;
    private final Provider<JsonProcessor> httpClientProvider;
    private final Provider<SessionState> sessionProvider;

    public ManualIssueTaskFactory(
            Provider<RequestScheduler> eventBusProvider,
            Provider<Localizer> jsonClientProvider,
            Provider<HttpClient> responseParserProvider,
            Provider<JsonProcessor> httpClientProvider,
            Provider<SessionState> sessionProvider) {
        this.eventBusProvider = eventBusProvider;
        this.jsonClientProvider = jsonClientProvider;
        this.responseParserProvider = responseParserProvider;
        this.httpClientProvider = httpClientProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public ManualIssueSendTask get() {
        // All five providers are queried on each call, so every task gets the values they supply
        // at that moment; argument order is scheduler, Localizer, HttpClient, JsonProcessor,
        // SessionState.
        return newInstance(
                eventBusProvider.get(),
                jsonClientProvider.get(),
                responseParserProvider.get(),
                httpClientProvider.get(),
                sessionProvider.get());
    }

    public static ManualIssueTaskFactory create(
            Provider<RequestScheduler> eventBusProvider,
            Provider<Localizer> jsonClientProvider,
            Provider<HttpClient> responseParserProvider,
            Provider<JsonProcessor> httpClientProvider,
            Provider<SessionState> sessionProvider) {
        return new ManualIssueTaskFactory(
                eventBusProvider, jsonClientProvider, responseParserProvider,
                httpClientProvider, sessionProvider);
    }

    public static ManualIssueSendTask newInstance(
            RequestScheduler eventBus,
            Localizer jsonClient,
            HttpClient responseParser,
            JsonProcessor httpClient,
            SessionState session) {
        // Parameter names mirror the task's field names, so jsonClient is the Localizer and
        // httpClient the JsonProcessor; match by type, not by name, when editing.
        return new ManualIssueSendTask(eventBus, jsonClient, responseParser, httpClient, session);
    }
}
