/*
 * Builds OtpRequestTask instances from seven injected providers. create only stores the providers.
 * get asks each one for a value and passes them to newInstance, which calls the constructor
 * directly. Each get call therefore yields a new task with its own otpCode, so a code set on one
 * task never reaches another.
 */
package com.dorvibex.netcash.confirmation;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.mapping.EailResponseParser;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

public final class OtpRequestTaskFactory implements Provider {
    /**
     * Each provider is resolved only inside get, once per call, never at construction.
     */
    private final Provider<RequestScheduler> eventBusProvider;
    private final Provider<HttpClient> networkClientProvider;
    private final Provider<Localizer> encryptorProvider;
    private final Provider<RequestTransformer> sessionManagerProvider;
    private final Provider<SessionManager> userRepositoryProvider;
    private final Provider<EailResponseParser> jsonParserProvider;
    private final Provider<SessionStore> preferencesProvider;

    public OtpRequestTaskFactory(Provider<RequestScheduler> eventBusProvider, Provider<HttpClient> networkClientProvider, Provider<Localizer> encryptorProvider, Provider<RequestTransformer> sessionManagerProvider, Provider<SessionManager> userRepositoryProvider, Provider<EailResponseParser> jsonParserProvider, Provider<SessionStore> preferencesProvider) {
        this.eventBusProvider = eventBusProvider;
        this.networkClientProvider = networkClientProvider;
        this.encryptorProvider = encryptorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.jsonParserProvider = jsonParserProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public OtpRequestTask get() {
        // All seven parameter types differ, so a misordered argument fails to compile rather than
        // wiring the wrong dependency into the task.
        return newInstance(this.eventBusProvider.get(), this.networkClientProvider.get(), this.encryptorProvider.get(), this.sessionManagerProvider.get(), this.userRepositoryProvider.get(), this.jsonParserProvider.get(), this.preferencesProvider.get());
    }

    /**
     * Static entry point that keeps the providers for later get calls without resolving any of
     * them yet.
     */
    public static OtpRequestTaskFactory create(Provider<RequestScheduler> eventBusProvider, Provider<HttpClient> networkClientProvider, Provider<Localizer> encryptorProvider, Provider<RequestTransformer> sessionManagerProvider, Provider<SessionManager> userRepositoryProvider, Provider<EailResponseParser> jsonParserProvider, Provider<SessionStore> preferencesProvider) {
        return new OtpRequestTaskFactory(eventBusProvider, networkClientProvider, encryptorProvider, sessionManagerProvider, userRepositoryProvider, jsonParserProvider, preferencesProvider);
    }

    /**
     * Skips the providers entirely, for callers that already hold the dependencies.
     */
    public static OtpRequestTask newInstance(RequestScheduler eventBus, HttpClient networkClient, Localizer encryptor, RequestTransformer sessionManager, SessionManager userRepository, EailResponseParser jsonParser, SessionStore preferences) {
        return new OtpRequestTask(eventBus, networkClient, encryptor, sessionManager, userRepository, jsonParser, preferences);
    }
}
