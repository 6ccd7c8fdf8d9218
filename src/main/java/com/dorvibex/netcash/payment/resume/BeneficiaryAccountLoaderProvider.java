/*
 * Builds BeneficiaryAccountLoader instances from eight injected dependency providers. The
 * constructor or create stores the providers. Each get() call resolves every one of them and hands
 * the results to newInstance, which calls the loader constructor with the same argument order.
 * newInstance can also be called directly with dependencies that are already resolved, skipping
 * the stored providers.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.mapping.AccountRowsParser;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

public final class BeneficiaryAccountLoaderProvider implements Provider {
    private final Provider<RequestScheduler> scheduler;
    private final Provider<Localizer> localizer;
    private final Provider<HttpClient> httpClient;
    private final Provider<JsonProcessor> jsonProcessor;
    private final Provider<AccountRowsParser> accountRowsParser;
    private final Provider<LoginDelegate> loginDelegate;
    private final Provider<SessionManager> sessionManager;
    private final Provider<PermissionChecker> permissionChecker;

    /**
     * Parameters are positional: p1 through p8 fill the fields in declaration order, scheduler
     * first and permission checker last. Nothing is resolved here, so no dependency is obtained
     * until get() runs.
     */
    public BeneficiaryAccountLoaderProvider(Provider<RequestScheduler> p1, Provider<Localizer> p2, Provider<HttpClient> p3, Provider<JsonProcessor> p4, Provider<AccountRowsParser> p5, Provider<LoginDelegate> p6, Provider<SessionManager> p7, Provider<PermissionChecker> p8) {
        scheduler = p1;
        localizer = p2;
        httpClient = p3;
        jsonProcessor = p4;
        accountRowsParser = p5;
        loginDelegate = p6;
        sessionManager = p7;
        permissionChecker = p8;
    }

    /**
     * Static factory that only forwards to the constructor, keeping the same parameter order.
     */
    public static BeneficiaryAccountLoaderProvider create(Provider<RequestScheduler> p1, Provider<Localizer> p2, Provider<HttpClient> p3, Provider<JsonProcessor> p4, Provider<AccountRowsParser> p5, Provider<LoginDelegate> p6, Provider<SessionManager> p7,
                                                    Provider<PermissionChecker> p8) {
        return new BeneficiaryAccountLoaderProvider(p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static BeneficiaryAccountLoader newInstance(RequestScheduler requestScheduler,
                                                       Localizer localizer, HttpClient httpClient, JsonProcessor jsonProcessor, AccountRowsParser accountRowsParser, LoginDelegate loginDelegate, SessionManager sessionManager,
                                                       PermissionChecker permissionChecker) {
        return new BeneficiaryAccountLoader(requestScheduler,
                localizer, httpClient, jsonProcessor, accountRowsParser, loginDelegate, sessionManager, permissionChecker);
    }

    /**
     * Calls get() on all eight providers on every invocation and builds a new loader from the
     * results, so each loader gets whatever those providers return at that moment.
     */
    @Override
    public BeneficiaryAccountLoader get() {
        return newInstance(scheduler.get(),
                localizer.get(), httpClient.get(), jsonProcessor.get(), accountRowsParser.get(),
                loginDelegate.get(), sessionManager.get(), permissionChecker.get());
    }
}
