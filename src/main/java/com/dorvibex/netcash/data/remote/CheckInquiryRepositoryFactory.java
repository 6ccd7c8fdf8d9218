/*
 * Builds CheckInquiryRepositoryImpl objects from eleven injected providers, one for each
 * repository constructor argument. The constructor and create only store the providers and never
 * call them. Nothing is resolved until get(), which asks each provider for one value and passes
 * the eleven values to newInstance in constructor order. newInstance then calls the repository
 * constructor. Each get() call therefore yields a new repository object, and whether its
 * dependencies are shared between calls depends only on what the providers return.
 */
package com.dorvibex.netcash.data.remote;

import com.dorvibex.netcash.data.remote.mapper.ImageResultMapper;
import com.dorvibex.netcash.data.remote.mapper.TransactionListMapper;
import com.dorvibex.netcash.data.remote.mapper.TransactionMapper;
import com.dorvibex.netcash.data.remote.mapper.TransactionRowListMapper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.mapping.TransactionResultParser;
import com.dorvibex.netcash.app.interactors.LoginDelegate;

import app.i18n.Localizer;
import app.net.client.HttpClient;

import javax.inject.Provider;

/**
 * Implemented with the raw Provider type; get() narrows the return type to
 * CheckInquiryRepositoryImpl, so callers holding this class directly get the concrete repository
 * without a cast.
 */
public final class CheckInquiryRepositoryFactory implements Provider {

    /**
     * Holds one provider for each repository constructor argument, in the same order; none is
     * called until get(), so building this factory creates no HTTP client, session or mapper.
     */
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<Localizer> localizerProvider;
    private final Provider<JsonProcessor> jsonProcessorProvider;
    private final Provider<TransactionRowListMapper> transactionRowListMapperProvider;
    private final Provider<LoginDelegate> loginDelegateProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<TransactionListMapper> transactionListMapperProvider;
    private final Provider<TransactionMapper> transactionMapperProvider;
    private final Provider<TransactionResultParser> transactionResultParserProvider;
    private final Provider<ImageResultMapper> imageResultMapperProvider;


    /**
     * Only assigns the eleven providers to fields. Because nothing is resolved here, a provider
     * that would fail is not noticed until get() runs.
     */
    public CheckInquiryRepositoryFactory(Provider<HttpClient> httpClientProvider,
                                         Provider<SessionManager> sessionManagerProvider,
                                         Provider<Localizer> localizerProvider,
                                         Provider<JsonProcessor> jsonProcessorProvider,
                                         Provider<TransactionRowListMapper> transactionRowListMapperProvider,
                                         Provider<LoginDelegate> loginDelegateProvider,
                                         Provider<DateFormatter> dateFormatterProvider,
                                         Provider<TransactionListMapper> transactionListMapperProvider,
                                         Provider<TransactionMapper> transactionMapperProvider,
                                         Provider<TransactionResultParser> transactionResultParserProvider,
                                         Provider<ImageResultMapper> imageResultMapperProvider) {
        this.httpClientProvider = httpClientProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.localizerProvider = localizerProvider;
        this.jsonProcessorProvider = jsonProcessorProvider;
        this.transactionRowListMapperProvider = transactionRowListMapperProvider;
        this.loginDelegateProvider = loginDelegateProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.transactionListMapperProvider = transactionListMapperProvider;
        this.transactionMapperProvider = transactionMapperProvider;
        this.transactionResultParserProvider = transactionResultParserProvider;
        this.imageResultMapperProvider = imageResultMapperProvider;
    }

    /**
     * Static entry point that behaves like the constructor and takes the providers in the same
     * order; it adds no checks or caching of its own.
     */
    public static CheckInquiryRepositoryFactory create(
            Provider<HttpClient> httpClientProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<Localizer> localizerProvider,
            Provider<JsonProcessor> jsonProcessorProvider,
            Provider<TransactionRowListMapper> transactionRowListMapperProvider,
            Provider<LoginDelegate> loginDelegateProvider,
            Provider<DateFormatter> dateFormatterProvider,
            Provider<TransactionListMapper> transactionListMapperProvider,
            Provider<TransactionMapper> transactionMapperProvider,
            Provider<TransactionResultParser> transactionResultParserProvider,
            Provider<ImageResultMapper> imageResultMapperProvider) {
        return new CheckInquiryRepositoryFactory(httpClientProvider, sessionManagerProvider,
                localizerProvider, jsonProcessorProvider, transactionRowListMapperProvider,
                loginDelegateProvider, dateFormatterProvider, transactionListMapperProvider,
                transactionMapperProvider, transactionResultParserProvider, imageResultMapperProvider);
    }

    /**
     * Builds the repository straight from already resolved dependencies, passing them on in the
     * repository constructor's declared order. get() relies on it, and code that already holds the
     * eleven objects can call it without any providers.
     */
    public static CheckInquiryRepositoryImpl newInstance(HttpClient httpClient,
                                                         SessionManager sessionManager,
                                                         Localizer localizer,
                                                         JsonProcessor jsonProcessor,
                                                         TransactionRowListMapper transactionRowListMapper,
                                                         LoginDelegate loginDelegate,
                                                         DateFormatter dateFormatter,
                                                         TransactionListMapper transactionListMapper,
                                                         TransactionMapper transactionMapper,
                                                         TransactionResultParser transactionResultParser,
                                                         ImageResultMapper imageResultMapper) {
        return new CheckInquiryRepositoryImpl(httpClient, sessionManager, localizer,
                jsonProcessor, transactionRowListMapper, loginDelegate, dateFormatter,
                transactionListMapper, transactionMapper, transactionResultParser, imageResultMapper);
    }

    @Override
    public CheckInquiryRepositoryImpl get() {
        // Each call asks every provider exactly once and then builds a new repository, so two
        // calls to get() give two distinct repository objects, even if the providers hand back the
        // same dependencies.
        return newInstance(httpClientProvider.get(), sessionManagerProvider.get(),
                localizerProvider.get(), jsonProcessorProvider.get(),
                transactionRowListMapperProvider.get(), loginDelegateProvider.get(),
                dateFormatterProvider.get(), transactionListMapperProvider.get(),
                transactionMapperProvider.get(), transactionResultParserProvider.get(),
                imageResultMapperProvider.get());
    }
}
