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
 * Creates a new CheckInquiryRepositoryImpl on every get(); nothing is cached or shared between
 * calls.
 */
public final class CheckInquiryRepositoryFactory implements Provider {

    private final Provider<HttpClient> httpClientProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<Localizer> resourceProviderProvider;
    private final Provider<JsonProcessor> responseParserProvider;
    private final Provider<TransactionRowListMapper> inquiryConverterProvider;
    private final Provider<LoginDelegate> authenticatorProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<TransactionListMapper> checkListParserProvider;
    private final Provider<TransactionMapper> checkDetailParserProvider;
    private final Provider<TransactionResultParser> responseValidatorProvider;
    private final Provider<ImageResultMapper> updateResultParserProvider;


    /**
     * Only stores the providers. None is called here, so each dependency is resolved at get()
     * time.
     */
    public CheckInquiryRepositoryFactory(Provider<HttpClient> httpClientProvider,
                                         Provider<SessionManager> sessionManagerProvider,
                                         Provider<Localizer> resourceProviderProvider,
                                         Provider<JsonProcessor> responseParserProvider,
                                         Provider<TransactionRowListMapper> inquiryConverterProvider,
                                         Provider<LoginDelegate> authenticatorProvider,
                                         Provider<DateFormatter> dateFormatterProvider,
                                         Provider<TransactionListMapper> checkListParserProvider,
                                         Provider<TransactionMapper> checkDetailParserProvider,
                                         Provider<TransactionResultParser> responseValidatorProvider,
                                         Provider<ImageResultMapper> updateResultParserProvider) {
        this.httpClientProvider = httpClientProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.responseParserProvider = responseParserProvider;
        this.inquiryConverterProvider = inquiryConverterProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.checkListParserProvider = checkListParserProvider;
        this.checkDetailParserProvider = checkDetailParserProvider;
        this.responseValidatorProvider = responseValidatorProvider;
        this.updateResultParserProvider = updateResultParserProvider;
    }

    /**
     * Static entry point equivalent to the constructor; providers are passed in constructor order.
     */
    public static CheckInquiryRepositoryFactory create(
            Provider<HttpClient> httpClientProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<Localizer> resourceProviderProvider,
            Provider<JsonProcessor> responseParserProvider,
            Provider<TransactionRowListMapper> inquiryConverterProvider,
            Provider<LoginDelegate> authenticatorProvider,
            Provider<DateFormatter> dateFormatterProvider,
            Provider<TransactionListMapper> checkListParserProvider,
            Provider<TransactionMapper> checkDetailParserProvider,
            Provider<TransactionResultParser> responseValidatorProvider,
            Provider<ImageResultMapper> updateResultParserProvider) {
        return new CheckInquiryRepositoryFactory(httpClientProvider, sessionManagerProvider,
                resourceProviderProvider, responseParserProvider, inquiryConverterProvider,
                authenticatorProvider, dateFormatterProvider, checkListParserProvider,
                checkDetailParserProvider, responseValidatorProvider, updateResultParserProvider);
    }

    /**
     * Arguments are forwarded in the repository constructor's order. All eleven types differ, so a
     * reordering fails to compile.
     */
    public static CheckInquiryRepositoryImpl newInstance(HttpClient httpClient,
                                                         SessionManager sessionManager,
                                                         Localizer resourceProvider,
                                                         JsonProcessor jsonResponseParser,
                                                         TransactionRowListMapper inquiryConverter,
                                                         LoginDelegate authenticator,
                                                         DateFormatter dateFormatter,
                                                         TransactionListMapper checkListParser,
                                                         TransactionMapper checkDetailParser,
                                                         TransactionResultParser responseValidator,
                                                         ImageResultMapper updateResultParser) {
        return new CheckInquiryRepositoryImpl(httpClient, sessionManager, resourceProvider,
                jsonResponseParser, inquiryConverter, authenticator, dateFormatter,
                checkListParser, checkDetailParser, responseValidator, updateResultParser);
    }

    @Override
    public CheckInquiryRepositoryImpl get() {
        // Calls every provider exactly once per get(), so scoping of each dependency follows its
        // own provider.
        return newInstance(httpClientProvider.get(), sessionManagerProvider.get(),
                resourceProviderProvider.get(), responseParserProvider.get(),
                inquiryConverterProvider.get(), authenticatorProvider.get(),
                dateFormatterProvider.get(), checkListParserProvider.get(),
                checkDetailParserProvider.get(), responseValidatorProvider.get(),
                updateResultParserProvider.get());
    }
}
