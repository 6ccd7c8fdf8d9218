/*
 * Builds RemoteReportService instances from nine dependency providers through the javax.inject
 * Provider interface. Each get() call asks every provider for one instance, once each, and passes
 * them to newInstance. newInstance calls the RemoteReportService constructor, so every get()
 * returns a new service; whether the dependencies themselves are shared depends on the providers.
 * create is a static wrapper around the constructor, and newInstance also lets callers build a
 * service from ready dependencies without any providers.
 */
package com.dorvibex.netcash.reports.remote;

import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.format.DateFormatter;
import com.dorvibex.netcash.mapping.GroupedIdsMapper;
import com.dorvibex.netcash.mapping.RowsMapper;
import com.dorvibex.netcash.mapping.StringListMapper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;

import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

public final class RemoteReportServiceFactory implements Provider {
    private final Provider<Localizer> resourcesProvider;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<LoginDelegate> networkCheckerProvider;
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<JsonProcessor> errorTranslatorProvider;
    private final Provider<StringListMapper> reportIdSearchParserProvider;
    private final Provider<RowsMapper> filledReportParserProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<GroupedIdsMapper> reportTypeParserProvider;

    /**
     * Only stores the providers. None of them is called until get(), so building the factory
     * creates no dependency.
     */
    public RemoteReportServiceFactory(Provider<Localizer> resourcesProvider, 
            Provider<SessionManager> sessionProvider, Provider<LoginDelegate> networkCheckerProvider, 
            Provider<HttpClient> httpClientProvider, Provider<JsonProcessor> errorTranslatorProvider, 
            Provider<StringListMapper> reportIdSearchParserProvider, 
            Provider<RowsMapper> filledReportParserProvider, 
            Provider<DateFormatter> dateFormatterProvider, 
            Provider<GroupedIdsMapper> reportTypeParserProvider) {
        this.resourcesProvider = resourcesProvider;
        this.sessionProvider = sessionProvider;
        this.networkCheckerProvider = networkCheckerProvider;
        this.httpClientProvider = httpClientProvider;
        this.errorTranslatorProvider = errorTranslatorProvider;
        this.reportIdSearchParserProvider = reportIdSearchParserProvider;
        this.filledReportParserProvider = filledReportParserProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.reportTypeParserProvider = reportTypeParserProvider;
    }

    /**
     * Equivalent to the constructor and adds no caching, so two calls give two independent
     * factories.
     */
    public static RemoteReportServiceFactory create(Provider<Localizer> resourcesProvider, 
            Provider<SessionManager> sessionProvider, Provider<LoginDelegate> networkCheckerProvider, 
            Provider<HttpClient> httpClientProvider, Provider<JsonProcessor> errorTranslatorProvider, 
            Provider<StringListMapper> reportIdSearchParserProvider, 
            Provider<RowsMapper> filledReportParserProvider, 
            Provider<DateFormatter> dateFormatterProvider, 
            Provider<GroupedIdsMapper> reportTypeParserProvider) {
        return new RemoteReportServiceFactory(resourcesProvider, 
                sessionProvider, networkCheckerProvider, httpClientProvider, 
                errorTranslatorProvider, reportIdSearchParserProvider, 
                filledReportParserProvider, dateFormatterProvider, 
                reportTypeParserProvider);
    }

    /**
     * Arguments are forwarded in the service constructor's own order, with reportIdSearchParser
     * before filledReportParser. Their types differ, so swapping those two would fail to compile.
     */
    public static RemoteReportService newInstance(Localizer resources, 
            SessionManager session, LoginDelegate networkChecker, HttpClient httpClient, 
            JsonProcessor errorTranslator, StringListMapper reportIdSearchParser, 
            RowsMapper filledReportParser, DateFormatter dateFormatter, 
            GroupedIdsMapper reportTypeParser) {
        return new RemoteReportService(
                resources, session, networkChecker, 
                httpClient, errorTranslator, 
                reportIdSearchParser, filledReportParser, 
                dateFormatter, reportTypeParser);
    }

    /**
     * Overrides the raw Provider's get with a RemoteReportService return type, which a covariant
     * return allows. Java evaluates the arguments left to right, so resourcesProvider is asked
     * first and reportTypeParserProvider last.
     */
    @Override
    public RemoteReportService get() {
        return newInstance(
                this.resourcesProvider.get(), this.sessionProvider.get(), 
                this.networkCheckerProvider.get(), this.httpClientProvider.get(), 
                this.errorTranslatorProvider.get(), this.reportIdSearchParserProvider.get(), 
                this.filledReportParserProvider.get(), this.dateFormatterProvider.get(), 
                this.reportTypeParserProvider.get());
    }
}
