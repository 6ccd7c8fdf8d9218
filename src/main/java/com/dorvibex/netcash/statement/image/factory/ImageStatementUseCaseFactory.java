/*
 * Dependency-injection factory in the statement image package that builds a
 * RemoteStatementSourceImpl. Its inputs are a localizer, a session manager, a login delegate, an
 * HTTP client, a JSON processor, a date formatter, an ImageStatementParser, and the inquiry-rows,
 * query-rows and transaction-result parsers. create wraps the ten providers in a factory, and
 * createInstance builds the product straight from instances. get() links the two by resolving
 * every provider and handing the results to createInstance. RemoteStatementSourceImpl is not
 * imported here, so by Java's name rules it is this package's class of that name, distinct from
 * the five-argument class in the statement source remote package.
 */
package com.dorvibex.netcash.statement.image.factory;

import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.format.DateFormatter;
import com.dorvibex.netcash.mapping.InquiryRowsParser;
import com.dorvibex.netcash.mapping.QueryRowsParser;
import com.dorvibex.netcash.mapping.TransactionResultParser;
import com.dorvibex.netcash.data.repository.reports.statementimage.source.parser.ImageStatementParser;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;

import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

/**
 * Provider that assembles a RemoteStatementSourceImpl from ten injected providers. It holds
 * providers rather than instances, so each dependency is resolved only when get() runs.
 */
public final class ImageStatementUseCaseFactory implements Provider {

    private final Provider<Localizer> localizerProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<LoginDelegate> loginDelegateProvider;

    private final Provider<HttpClient> httpClientProvider;

    private final Provider<JsonProcessor> jsonProcessorProvider;

    private final Provider<InquiryRowsParser> inquiryRowsParserProvider;

    private final Provider<DateFormatter> dateFormatterProvider;

    private final Provider<TransactionResultParser> transactionResultParserProvider;

    /**
     * Supplies the ImageStatementParser passed ninth to the product. It is asked again on every
     * get(), so whether parsers are shared depends on this provider.
     */
    private final Provider<ImageStatementParser> imageStatementParserProvider;

    private final Provider<QueryRowsParser> queryRowsParserProvider;

    /**
     * Parameter order here, in create and in createInstance follows the RemoteStatementSourceImpl
     * constructor. Every parameter has a distinct type, so swapping two of them fails to compile
     * rather than miswiring.
     */
    public ImageStatementUseCaseFactory(Provider<Localizer> provider, Provider<SessionManager> provider2, Provider<LoginDelegate> provider3, Provider<HttpClient> provider4, Provider<JsonProcessor> provider5, Provider<InquiryRowsParser> provider6, Provider<DateFormatter> provider7, Provider<TransactionResultParser> provider8, Provider<ImageStatementParser> provider9, Provider<QueryRowsParser> provider10) {
        this.localizerProvider = provider;
        this.sessionManagerProvider = provider2;
        this.loginDelegateProvider = provider3;
        this.httpClientProvider = provider4;
        this.jsonProcessorProvider = provider5;
        this.inquiryRowsParserProvider = provider6;
        this.dateFormatterProvider = provider7;
        this.transactionResultParserProvider = provider8;
        this.imageStatementParserProvider = provider9;
        this.queryRowsParserProvider = provider10;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static ImageStatementUseCaseFactory create(Provider<Localizer> provider, Provider<SessionManager> provider2, Provider<LoginDelegate> provider3, Provider<HttpClient> provider4, Provider<JsonProcessor> provider5, Provider<InquiryRowsParser> provider6, Provider<DateFormatter> provider7, Provider<TransactionResultParser> provider8, Provider<ImageStatementParser> provider9, Provider<QueryRowsParser> provider10) {
        return new ImageStatementUseCaseFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Builds the product directly from dependencies that are already resolved, for callers that do
     * not go through providers.
     */
    public static RemoteStatementSourceImpl createInstance(Localizer localizer, SessionManager sessionManager, LoginDelegate loginDelegate, HttpClient httpClient, JsonProcessor jsonProcessor, InquiryRowsParser inquiryRowsParser, DateFormatter dateFormatter, TransactionResultParser transactionResultParser, ImageStatementParser imageStatementParser, QueryRowsParser queryRowsParser) {
        return new RemoteStatementSourceImpl(localizer, sessionManager, loginDelegate, httpClient, jsonProcessor, inquiryRowsParser, dateFormatter, transactionResultParser, imageStatementParser, queryRowsParser);
    }

    @Override
    public RemoteStatementSourceImpl get() {
        // Each call asks all ten providers once, left to right, and returns a new
        // RemoteStatementSourceImpl. If any provider throws, no instance is built and the
        // exception propagates.
        return createInstance(this.localizerProvider.get(), this.sessionManagerProvider.get(), this.loginDelegateProvider.get(), this.httpClientProvider.get(), this.jsonProcessorProvider.get(), this.inquiryRowsParserProvider.get(), this.dateFormatterProvider.get(), this.transactionResultParserProvider.get(), this.imageStatementParserProvider.get(), this.queryRowsParserProvider.get());
    }
}
