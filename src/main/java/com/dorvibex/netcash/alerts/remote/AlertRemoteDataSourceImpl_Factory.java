package com.dorvibex.netcash.alerts.remote;

import com.dorvibex.netcash.mapping.UnreadAlertsParser;
import com.dorvibex.netcash.alerts.mapper.AlertDetailMapper;
import com.dorvibex.netcash.alerts.mapper.AlertListMapper;
import com.dorvibex.netcash.alerts.mapper.SysMessageListMapper;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.callbacks.RequestValidator;

import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

/**
 * Dependency-injection factory for AlertRemoteDataSourceImpl. It holds one Provider per
 * constructor parameter, in constructor order. It implements the raw Provider type, so callers see
 * get() typed only through this class.
 */
public final class AlertRemoteDataSourceImpl_Factory implements Provider {
    private final Provider<HttpClient> apiClientProvider;
    private final Provider<Localizer> configProviderProvider;
    private final Provider<JsonProcessor> requestFactoryProvider;
    private final Provider<AlertListMapper> alertMapperProvider;
    private final Provider<AlertDetailMapper> alertDetailMapperProvider;
    private final Provider<SessionManager> userSessionProvider;
    private final Provider<RequestValidator> responseLoggerProvider;
    /**
     * This field holds the SessionStore provider, which becomes the languageProvider field of the
     * instance.
     */
    private final Provider<SessionStore> languageProvider;
    private final Provider<UnreadAlertsParser> countParserProvider;
    private final Provider<SysMessageListMapper> alertTypeMapperProvider;

    public AlertRemoteDataSourceImpl_Factory(Provider<HttpClient> apiClientProvider,
                                             Provider<Localizer> configProviderProvider,
                                             Provider<JsonProcessor> requestFactoryProvider,
                                             Provider<AlertListMapper> alertMapperProvider,
                                             Provider<AlertDetailMapper> alertDetailMapperProvider,
                                             Provider<SessionManager> userSessionProvider,
                                             Provider<RequestValidator> responseLoggerProvider,
                                             Provider<SessionStore> languageProvider,
                                             Provider<UnreadAlertsParser> countParserProvider,
                                             Provider<SysMessageListMapper> alertTypeMapperProvider
    ) {
        this.apiClientProvider = apiClientProvider;
        this.configProviderProvider = configProviderProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.alertMapperProvider = alertMapperProvider;
        this.alertDetailMapperProvider = alertDetailMapperProvider;
        this.userSessionProvider = userSessionProvider;
        this.responseLoggerProvider = responseLoggerProvider;
        this.languageProvider = languageProvider;
        this.countParserProvider = countParserProvider;
        this.alertTypeMapperProvider = alertTypeMapperProvider;
    }

    /**
     * Only wraps the providers; no dependency is resolved until get() is called.
     */
    public static AlertRemoteDataSourceImpl_Factory create(Provider<HttpClient> apiClientProvider,
                                                           Provider<Localizer> configProviderProvider,
                                                           Provider<JsonProcessor> requestFactoryProvider,
                                                           Provider<AlertListMapper> alertMapperProvider,
                                                           Provider<AlertDetailMapper> alertDetailMapperProvider,
                                                           Provider<SessionManager> userSessionProvider,
                                                           Provider<RequestValidator> responseLoggerProvider,
                                                           Provider<SessionStore> languageProvider,
                                                           Provider<UnreadAlertsParser> countParserProvider,
                                                           Provider<SysMessageListMapper> alertTypeMapperProvider
    ) {
        return new AlertRemoteDataSourceImpl_Factory(
                apiClientProvider,
                configProviderProvider,
                requestFactoryProvider,
                alertMapperProvider,
                alertDetailMapperProvider,
                userSessionProvider,
                responseLoggerProvider,
                languageProvider,
                countParserProvider,
                alertTypeMapperProvider
        );
    }

    /**
     * Builds an instance directly from resolved dependencies. All ten parameter types differ, so
     * passing them in the wrong order fails to compile rather than swapping values. Any new
     * constructor parameter has to be added here, in create, in the constructor and in get, in the
     * same position.
     */
    public static AlertRemoteDataSourceImpl newInstance(HttpClient apiClient,
                                                        Localizer configProvider,
                                                        JsonProcessor requestFactory,
                                                        AlertListMapper alertMapper,
                                                        AlertDetailMapper alertDetailMapper,
                                                        SessionManager userSession,
                                                        RequestValidator responseLogger,
                                                        SessionStore languageProvider,
                                                        UnreadAlertsParser countParser,
                                                        SysMessageListMapper alertTypeMapper) {
        return new AlertRemoteDataSourceImpl(
                apiClient,
                configProvider,
                requestFactory,
                alertMapper,
                alertDetailMapper,
                userSession,
                responseLogger,
                languageProvider,
                countParser,
                alertTypeMapper
        );
    }

    /**
     * Each call resolves every provider again and returns a new instance. Nothing is cached here,
     * so sharing depends only on the scope of the providers passed to create.
     */
    @Override
    public AlertRemoteDataSourceImpl get() {
        return newInstance(this.apiClientProvider.get(),
                this.configProviderProvider.get(),
                this.requestFactoryProvider.get(),
                this.alertMapperProvider.get(),
                this.alertDetailMapperProvider.get(),
                this.userSessionProvider.get(),
                this.responseLoggerProvider.get(),
                this.languageProvider.get(),
                this.countParserProvider.get(),
                this.alertTypeMapperProvider.get()
        );
    }
}
