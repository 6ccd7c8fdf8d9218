/*
 * Supplies TokenConfirmationTask for injection from eight providers. Each get call asks every
 * provider for a value and passes them to newInstance in the task constructor's order, so every
 * call builds a new task. The task comes back without a token, so callers must set one with
 * withToken or setToken before running it. The static create builds the factory, and the static
 * newInstance builds a task from dependencies that are already available.
 */
package com.dorvibex.netcash.confirmation;

import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.state2.ViewState;
import com.dorvibex.netcash.mapping.EailResponseParser;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

public final class TokenConfirmationTaskFactory implements Provider<TokenConfirmationTask> {
    /**
     * Fields are declared in a different order from the constructor parameters; get and
     * newInstance follow the constructor's order, with responseSaver fourth.
     */
    private final Provider<RequestScheduler> bus;
    private final Provider<HttpClient> httpClient;
    private final Provider<Localizer> settings;
    private final Provider<SessionManager> session;
    private final Provider<ViewState> userRepository;
    private final Provider<RequestTransformer> responseSaver;
    private final Provider<EailResponseParser> xmlParser;
    private final Provider<SessionStore> languageStore;

    public TokenConfirmationTaskFactory(Provider<RequestScheduler> bus,
                                        Provider<HttpClient> httpClient,
                                        Provider<Localizer> settings,
                                        Provider<RequestTransformer> responseSaver,
                                        Provider<SessionManager> session,
                                        Provider<ViewState> userRepository,
                                        Provider<EailResponseParser> xmlParser,
                                        Provider<SessionStore> languageStore) {
        this.bus = bus;
        this.httpClient = httpClient;
        this.settings = settings;
        this.responseSaver = responseSaver;
        this.session = session;
        this.userRepository = userRepository;
        this.xmlParser = xmlParser;
        this.languageStore = languageStore;
    }

    @Override
    public TokenConfirmationTask get() {
        // All eight argument types differ, so a reordering against the task constructor fails to
        // compile rather than wiring the wrong dependency.
        return newInstance(bus.get(), httpClient.get(), settings.get(), responseSaver.get(), session.get(), userRepository.get(), xmlParser.get(), languageStore.get());
    }

    /**
     * Only stores the providers; none is asked for a value until get is called.
     */
    public static TokenConfirmationTaskFactory create(Provider<RequestScheduler> bus, Provider<HttpClient> httpClient, Provider<Localizer> settings, Provider<RequestTransformer> responseSaver, Provider<SessionManager> session, Provider<ViewState> userRepository, Provider<EailResponseParser> xmlParser, Provider<SessionStore> languageStore) {
        return new TokenConfirmationTaskFactory(bus, httpClient, settings, responseSaver, session, userRepository, xmlParser, languageStore);
    }

    /**
     * Builds the task straight from dependencies without any provider; the task it returns has no
     * token set yet.
     */
    public static TokenConfirmationTask newInstance(RequestScheduler bus, HttpClient httpClient, Localizer settings, RequestTransformer responseSaver, SessionManager session, ViewState userRepository, EailResponseParser xmlParser, SessionStore languageStore) {
        return new TokenConfirmationTask(bus, httpClient, settings, responseSaver, session, userRepository, xmlParser, languageStore);
    }
}
