/*
 * Dependency-injection factory for RemoteStatementSourceImpl. It holds one provider for each of
 * the five constructor dependencies and builds a fresh instance from them on every get(). create
 * builds the factory, and createInstance builds the product from plain instances.
 */
package com.dorvibex.netcash.data.repository.reports.statement.source.remote;

import com.dorvibex.netcash.data.repository.checks.checklists.datasource.mapper.IssuedChecksListMapper;
import com.dorvibex.netcash.data.repository.checks.checklists.datasource.mapper.VoidedChecksListMapper;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;

import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

public final class RemoteStatementSourceProvider implements Provider {
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<IssuedChecksListMapper> issuedChecksListMapperProvider;
    private final Provider<JsonProcessor> jsonProcessorProvider;
    private final Provider<Localizer> localizerProvider;
    private final Provider<VoidedChecksListMapper> voidedChecksListMapperProvider;

    /**
     * Fields are declared alphabetically, but this constructor and createInstance take them in
     * RemoteStatementSourceImpl's constructor order: localizer, HTTP client, JSON processor,
     * issued-checks mapper, voided-checks mapper.
     */
    public RemoteStatementSourceProvider(Provider<Localizer> provider, Provider<HttpClient> provider2, Provider<JsonProcessor> provider3, Provider<IssuedChecksListMapper> provider4, Provider<VoidedChecksListMapper> provider5) {
        this.localizerProvider = provider;
        this.httpClientProvider = provider2;
        this.jsonProcessorProvider = provider3;
        this.issuedChecksListMapperProvider = provider4;
        this.voidedChecksListMapperProvider = provider5;
    }

    public static RemoteStatementSourceProvider create(Provider<Localizer> provider, Provider<HttpClient> provider2, Provider<JsonProcessor> provider3, Provider<IssuedChecksListMapper> provider4, Provider<VoidedChecksListMapper> provider5) {
        return new RemoteStatementSourceProvider(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Inside RemoteStatementSourceImpl the fourth argument becomes accountMapper and the fifth
     * becomes transactionMapper.
     */
    public static RemoteStatementSourceImpl createInstance(Localizer localizer, HttpClient httpClient, JsonProcessor jsonProcessor, IssuedChecksListMapper issuedChecksListMapper, VoidedChecksListMapper voidedChecksListMapper) {
        return new RemoteStatementSourceImpl(localizer, httpClient, jsonProcessor, issuedChecksListMapper, voidedChecksListMapper);
    }

    @Override
    public RemoteStatementSourceImpl get() {
        // Each call invokes every provider once and passes the results straight through. Whether
        // the client or the mappers are shared between instances is therefore decided by those
        // providers.
        return createInstance(this.localizerProvider.get(), this.httpClientProvider.get(), this.jsonProcessorProvider.get(), this.issuedChecksListMapperProvider.get(), this.voidedChecksListMapperProvider.get());
    }
}
