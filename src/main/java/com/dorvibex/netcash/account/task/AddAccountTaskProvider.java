/*
 * Supplies AddAccountTask objects for dependency injection. It keeps one provider per constructor
 * dependency and, on each get call, draws a fresh value from every one of them, so the lifetime of
 * each dependency is decided by the provider passed in. create builds this provider; newInstance
 * is the static route to the AddAccountTask constructor.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.mapping.TransactionResultParser;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

public final class AddAccountTaskProvider implements Provider {
    private final Provider<RequestScheduler> bus;

    private final Provider<Localizer> urlProvider;

    private final Provider<HttpClient> httpClient;

    private final Provider<TransactionResultParser> responseParser;

    private final Provider<SessionManager> sessionManager;

    private final Provider<LoginDelegate> sessionGuard;

    public AddAccountTaskProvider(Provider<RequestScheduler> bus, Provider<Localizer> urlProvider, Provider<HttpClient> httpClient, Provider<TransactionResultParser> responseParser, Provider<SessionManager> sessionManager, Provider<LoginDelegate> sessionGuard) {
        this.bus = bus;
        this.urlProvider = urlProvider;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        this.sessionManager = sessionManager;
        this.sessionGuard = sessionGuard;
    }

    @Override
    public AddAccountTask get() {
        return newInstance(bus.get(), urlProvider.get(), httpClient.get(), responseParser.get(), sessionManager.get(), sessionGuard.get());
    }

    public static AddAccountTaskProvider create(Provider<RequestScheduler> bus, Provider<Localizer> urlProvider, Provider<HttpClient> httpClient, Provider<TransactionResultParser> responseParser, Provider<SessionManager> sessionManager, Provider<LoginDelegate> sessionGuard) {
        return new AddAccountTaskProvider(bus, urlProvider, httpClient, responseParser, sessionManager, sessionGuard);
    }

    /**
     * Arguments are forwarded in the AddAccountTask constructor's order, where responseParser
     * comes before sessionManager and sessionGuard; a change to that constructor must be mirrored
     * here and in get.
     */
    public static AddAccountTask newInstance(RequestScheduler bus, Localizer urlProvider, HttpClient httpClient, TransactionResultParser responseParser, SessionManager sessionManager, LoginDelegate sessionGuard) {
        return new AddAccountTask(bus, urlProvider, httpClient, responseParser, sessionManager, sessionGuard);
    }
}
