/*
 * Creates DebitAccountLoader instances from eight injected providers, one for each loader
 * constructor argument. create builds the factory from the providers, newInstance builds a loader
 * from resolved values, and get resolves every provider and hands the values to newInstance. A
 * loader obtained here has no search criteria yet. setEntity must be called before run, because
 * run's filtering reads the criteria's query.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import app.i18n.Localizer;
import app.net.client.HttpClient;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.mapping.BeneficiaryQueryParser;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;

/**
 * Provides instances of DebitAccountLoader on demand.
 */


public final class DebitAccountLoaderFactory implements Provider {

    /**
     * Providers are stored unresolved, so each get picks up whatever the providers supply at that
     * moment.
     */
    private final Provider<RequestScheduler> callback;
    private final Provider<Localizer> urlProvider;
    private final Provider<HttpClient> httpClient;
    private final Provider<JsonProcessor> responseParser;
    private final Provider<BeneficiaryQueryParser> accountParser;
    private final Provider<LoginDelegate> authHandler;
    private final Provider<SessionManager> session;
    private final Provider<PermissionChecker> entitlements;

    /**
     * Arguments follow the loader's constructor order, which get relies on when passing the values
     * through.
     */
    public DebitAccountLoaderFactory(Provider<RequestScheduler> callback,
                                     Provider<Localizer> urlProvider,
                                     Provider<HttpClient> httpClient,
                                     Provider<JsonProcessor> responseParser,
                                     Provider<BeneficiaryQueryParser> accountParser,
                                     Provider<LoginDelegate> authHandler,
                                     Provider<SessionManager> session,
                                     Provider<PermissionChecker> entitlements) {
        this.callback = callback;
        this.urlProvider = urlProvider;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        this.accountParser = accountParser;
        this.authHandler = authHandler;
        this.session = session;
        this.entitlements = entitlements;
    }

    /**
     * Static entry point, equivalent to calling the constructor with the same providers.
     */
    public static DebitAccountLoaderFactory create(Provider<RequestScheduler> callback,
                                                   Provider<Localizer> urlProvider,
                                                   Provider<HttpClient> httpClient,
                                                   Provider<JsonProcessor> responseParser,
                                                   Provider<BeneficiaryQueryParser> accountParser,
                                                   Provider<LoginDelegate> authHandler,
                                                   Provider<SessionManager> session,
                                                   Provider<PermissionChecker> entitlements) {
        return new DebitAccountLoaderFactory(callback, urlProvider, httpClient, responseParser, accountParser, authHandler, session, entitlements);
    }

    /**
     * Constructs a new loader on every call, passing the arguments straight to the loader's
     * constructor in the same order.
     */
    public static DebitAccountLoader newInstance(RequestScheduler callback,
                                                 Localizer urlProvider,
                                                 HttpClient httpClient,
                                                 JsonProcessor responseParser,
                                                 BeneficiaryQueryParser accountParser,
                                                 LoginDelegate authHandler,
                                                 SessionManager session,
                                                 PermissionChecker entitlements) {
        return new DebitAccountLoader(callback, urlProvider, httpClient, responseParser, accountParser, authHandler, session, entitlements);
    }

    @Override
    public DebitAccountLoader get() {
        // Providers are resolved in constructor order. Because the class implements the raw
        // Provider type, get can declare DebitAccountLoader as its return type.
        return newInstance(callback.get(), urlProvider.get(), httpClient.get(),
                responseParser.get(), accountParser.get(), authHandler.get(),
                session.get(), entitlements.get());
    }
}
