/*
 * Supplies TransactionRemoteImpl instances through the javax.inject Provider interface, holding
 * one provider for each of the seven collaborators the remote needs. On every get() it asks each
 * provider for its value and passes the values to newInstance in constructor order: localizer,
 * HTTP client, JSON processor, date formatter, ImageParser, ApprovalHistoryParser,
 * PositivePayParser. The constructor and create take providers in that same order. A new
 * dependency therefore has to go in at the same position in the constructor, create, newInstance
 * and get().
 */
package com.dorvibex.netcash.transactions.repository.remote;

import com.dorvibex.netcash.format.DateFormatter;
import com.dorvibex.netcash.payment.json.ApprovalHistoryParser;
import com.dorvibex.netcash.payment.json.ImageParser;
import com.dorvibex.netcash.payment.json.PositivePayParser;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;

import app.i18n.Localizer;
import app.net.client.HttpClient;

import javax.inject.Provider;

public final class TransactionRemoteFactory implements Provider {
    private final Provider<JsonProcessor> responseParserProvider;
    private final Provider<ImageParser> transactionMapperProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    /**
     * Holds the Localizer provider; the remote uses the Localizer to build request URLs.
     */
    private final Provider<Localizer> httpClientProvider;
    private final Provider<PositivePayParser> statementMapperProvider;
    /**
     * Holds the HttpClient provider; the HttpClient executes the requests.
     */
    private final Provider<HttpClient> networkExecutorProvider;
    private final Provider<ApprovalHistoryParser> typeMapperProvider;

    /**
     * Assignments are not in field order, but each field receives the parameter of its own type.
     */
    public TransactionRemoteFactory(Provider<Localizer> httpClientProvider, Provider<HttpClient> networkExecutorProvider, Provider<JsonProcessor> responseParserProvider, Provider<DateFormatter> dateFormatterProvider, Provider<ImageParser> transactionMapperProvider, Provider<ApprovalHistoryParser> typeMapperProvider, Provider<PositivePayParser> statementMapperProvider) {
        this.httpClientProvider = httpClientProvider;
        this.networkExecutorProvider = networkExecutorProvider;
        this.responseParserProvider = responseParserProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.transactionMapperProvider = transactionMapperProvider;
        this.statementMapperProvider = statementMapperProvider;
        this.typeMapperProvider = typeMapperProvider;
    }

    public static TransactionRemoteFactory create(Provider<Localizer> provider, Provider<HttpClient> provider2, Provider<JsonProcessor> provider3, Provider<DateFormatter> provider4, Provider<ImageParser> provider5, Provider<ApprovalHistoryParser> provider6, Provider<PositivePayParser> provider7) {
        return new TransactionRemoteFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static TransactionRemoteImpl newInstance(Localizer localizer, HttpClient networkExecutor, JsonProcessor responseParser, DateFormatter dateFormatter, ImageParser transactionMapper, ApprovalHistoryParser typeMapper, PositivePayParser statementMapper) {
        return new TransactionRemoteImpl(localizer, networkExecutor, responseParser, dateFormatter, transactionMapper, typeMapper, statementMapper);
    }

    @Override
    public TransactionRemoteImpl get() {
        // The argument order must match newInstance; the three parser providers have distinct
        // types, so a swap among them fails to compile.
        return newInstance(this.httpClientProvider.get(), this.networkExecutorProvider.get(), this.responseParserProvider.get(), this.dateFormatterProvider.get(), this.transactionMapperProvider.get(), this.typeMapperProvider.get(), this.statementMapperProvider.get());
    }
}
