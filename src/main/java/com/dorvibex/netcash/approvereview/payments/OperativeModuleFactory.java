/*
 * Supplies OperativeModule instances to dependency injection from twelve providers. get() calls
 * each provider's get() in constructor-argument order and passes the results to createInstance,
 * which calls the OperativeModule constructor. create is a static alternative to the constructor
 * that returns a factory holding the same providers. The factory keeps no state besides the
 * providers, so calls to get() are independent of one another. Whether modules share a dependency
 * is decided by the providers it was given.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.approve.mapping.DecimalFormatter;
import com.dorvibex.netcash.approve.mapping.StatusLabelMapper;

import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Provider that builds a new OperativeModule on every get(). It holds providers rather than
 * instances, so each dependency is resolved when get() is called, not when the factory is made.
 */
public final class OperativeModuleFactory implements Provider {
    /**
     * Field names follow the constructor parameters rather than the types: resources is the
     * Localizer, stringResources the ResourceProvider, responseParser the JsonProcessor and
     * percentFormatter the DecimalFormatter.
     */
    private final Provider<RequestScheduler> commandDispatcher;

    private final Provider<Localizer> resources;

    private final Provider<NumberFormatter> amountFormatter;

    private final Provider<StatusLabelMapper> statusLabelMapper;

    private final Provider<SessionManager> userSession;

    private final Provider<LoginDelegate> loginRedirector;

    private final Provider<HttpClient> httpClient;

    private final Provider<ResourceProvider> stringResources;

    private final Provider<DateFormatter> dateFormatter;

    private final Provider<JsonParserHelper> jsonParserHelper;

    private final Provider<JsonProcessor> responseParser;

    private final Provider<DecimalFormatter> percentFormatter;

    /**
     * Stores the providers without checks; a null provider is only noticed when get() dereferences
     * it and throws a NullPointerException.
     */
    public OperativeModuleFactory(Provider<RequestScheduler> commandDispatcher, Provider<Localizer> resources, Provider<NumberFormatter> amountFormatter, Provider<StatusLabelMapper> statusLabelMapper, Provider<SessionManager> userSession, Provider<LoginDelegate> loginRedirector, Provider<HttpClient> httpClient, Provider<ResourceProvider> stringResources, Provider<DateFormatter> dateFormatter, Provider<JsonParserHelper> jsonParserHelper, Provider<JsonProcessor> responseParser, Provider<DecimalFormatter> percentFormatter) {
        this.commandDispatcher = commandDispatcher;
        this.resources = resources;
        this.amountFormatter = amountFormatter;
        this.statusLabelMapper = statusLabelMapper;
        this.userSession = userSession;
        this.loginRedirector = loginRedirector;
        this.httpClient = httpClient;
        this.stringResources = stringResources;
        this.dateFormatter = dateFormatter;
        this.jsonParserHelper = jsonParserHelper;
        this.responseParser = responseParser;
        this.percentFormatter = percentFormatter;
    }

    /**
     * Equivalent to calling the constructor; it adds no caching, so each call yields a separate
     * factory.
     */
    public static OperativeModuleFactory create(Provider<RequestScheduler> commandDispatcher, Provider<Localizer> resources, Provider<NumberFormatter> amountFormatter, Provider<StatusLabelMapper> statusLabelMapper, Provider<SessionManager> userSession, Provider<LoginDelegate> loginRedirector, Provider<HttpClient> httpClient, Provider<ResourceProvider> stringResources, Provider<DateFormatter> dateFormatter, Provider<JsonParserHelper> jsonParserHelper, Provider<JsonProcessor> responseParser, Provider<DecimalFormatter> percentFormatter) {
        return new OperativeModuleFactory(commandDispatcher, resources, amountFormatter, statusLabelMapper, userSession, loginRedirector, httpClient, stringResources, dateFormatter, jsonParserHelper, responseParser, percentFormatter);
    }

    /**
     * Builds a loader from dependencies that are already resolved, bypassing the providers. The
     * argument order is the one OperativeModule's constructor takes.
     */
    public static OperativeModule createInstance(RequestScheduler commandDispatcher, Localizer resources, NumberFormatter amountFormatter, StatusLabelMapper statusLabelMapper, SessionManager userSession, LoginDelegate loginRedirector, HttpClient httpClient, ResourceProvider stringResources, DateFormatter dateFormatter, JsonParserHelper jsonParserHelper, JsonProcessor responseParser, DecimalFormatter percentFormatter) {
        // No provider is involved here, so the caller decides whether the arguments are shared or
        // fresh.
        return new OperativeModule(commandDispatcher, resources, amountFormatter, statusLabelMapper, userSession, loginRedirector, httpClient, stringResources, dateFormatter, jsonParserHelper, responseParser, percentFormatter);
    }

    @Override
    public OperativeModule get() {
        // The twelve get() calls run left to right in Java's argument evaluation order; if one
        // throws, the later providers are not called and no module is built.
        return OperativeModuleFactory.createInstance(this.commandDispatcher.get(), this.resources.get(), this.amountFormatter.get(), this.statusLabelMapper.get(), this.userSession.get(), this.loginRedirector.get(), this.httpClient.get(), this.stringResources.get(), this.dateFormatter.get(), this.jsonParserHelper.get(), this.responseParser.get(), this.percentFormatter.get());
    }
}
