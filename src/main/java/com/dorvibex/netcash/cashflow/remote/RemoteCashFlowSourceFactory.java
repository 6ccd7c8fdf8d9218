/*
 * Supplies RemoteCashFlowSourceImpl instances wired from seven providers: HTTP client, Localizer,
 * JSON processor, list mapper, EntryClient, DateRangeMapper and session manager. Each get call
 * asks every provider for a value and builds a new source. The providers are stored untouched
 * until get runs; create and createInstance build the factory and the source from providers or
 * ready objects.
 */
package com.dorvibex.netcash.cashflow.remote;

import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.cashflow.mapping.CashFlowListMapper;
import com.dorvibex.netcash.cashflow.mapping.EntryClient;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.periods.DateRangeMapper;

import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

public final class RemoteCashFlowSourceFactory implements Provider {
    private final Provider<HttpClient> httpClientProvider;

    private final Provider<Localizer> configProvider;

    private final Provider<JsonProcessor> responseParserProvider;

    private final Provider<CashFlowListMapper> listMapperProvider;

    private final Provider<EntryClient> entryClientProvider;

    private final Provider<DateRangeMapper> preferencesProvider;

    private final Provider<SessionManager> sessionProvider;

    /**
     * Arguments keep the same order used by createInstance and the source's constructor; since
     * each provider has a distinct type parameter, a swap fails to compile rather than miswiring.
     */
    public RemoteCashFlowSourceFactory(Provider<HttpClient> httpClientProvider, Provider<Localizer> configProvider, Provider<JsonProcessor> responseParserProvider, Provider<CashFlowListMapper> listMapperProvider, Provider<EntryClient> entryClientProvider, Provider<DateRangeMapper> preferencesProvider, Provider<SessionManager> sessionProvider) {
        this.httpClientProvider = httpClientProvider;
        this.configProvider = configProvider;
        this.responseParserProvider = responseParserProvider;
        this.listMapperProvider = listMapperProvider;
        this.entryClientProvider = entryClientProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
    }

    public static RemoteCashFlowSourceFactory create(Provider<HttpClient> httpClientProvider, Provider<Localizer> configProvider, Provider<JsonProcessor> responseParserProvider, Provider<CashFlowListMapper> listMapperProvider, Provider<EntryClient> entryClientProvider, Provider<DateRangeMapper> preferencesProvider, Provider<SessionManager> sessionProvider) {
        return new RemoteCashFlowSourceFactory(httpClientProvider, configProvider, responseParserProvider, listMapperProvider, entryClientProvider, preferencesProvider, sessionProvider);
    }

    /**
     * Builds a source directly from ready objects, for callers that hold dependencies rather than
     * providers.
     */
    public static RemoteCashFlowSourceImpl createInstance(HttpClient httpClient, Localizer config, JsonProcessor responseParser, CashFlowListMapper listMapper, EntryClient entryClient, DateRangeMapper preferences, SessionManager session) {
        return new RemoteCashFlowSourceImpl(httpClient, config, responseParser, listMapper, entryClient, preferences, session);
    }

    @Override
    public RemoteCashFlowSourceImpl get() {
        // Every provider is queried on each call, in constructor order, so any provider that
        // creates new objects yields fresh dependencies for every source built here.
        return createInstance(httpClientProvider.get(), configProvider.get(), responseParserProvider.get(), listMapperProvider.get(), entryClientProvider.get(), preferencesProvider.get(), sessionProvider.get());
    }
}
