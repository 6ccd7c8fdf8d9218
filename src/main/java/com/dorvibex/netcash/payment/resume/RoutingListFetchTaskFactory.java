/*
 * Supplies RoutingListFetchTask instances from seven stored providers. Each get() resolves the
 * providers in field order and forwards them to the static newInstance, the only call site of the
 * task constructor, while create is a static alias for the constructor. Unlike the other factories
 * here, its provider list takes a QueryResponseMapper and a PermissionChecker and has no
 * SessionHolder.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.data.remote.mapper.QueryResponseMapper;
import app.net.client.HttpClient;
import app.i18n.Localizer;

public final class RoutingListFetchTaskFactory implements Provider {
    private final Provider<RequestScheduler> scheduler;
    private final Provider<Localizer> settings;
    private final Provider<HttpClient> httpClient;
    private final Provider<QueryResponseMapper> responseMapper;
    private final Provider<LoginDelegate> sessionManager;
    private final Provider<SessionManager> userSession;
    /**
     * Passed as the seventh and last argument, into the task constructor's final slot.
     */
    private final Provider<PermissionChecker> preferences;

    public RoutingListFetchTaskFactory(Provider<RequestScheduler> scheduler, Provider<Localizer> settings, Provider<HttpClient> httpClient, Provider<QueryResponseMapper> responseMapper, Provider<LoginDelegate> sessionManager, Provider<SessionManager> userSession, Provider<PermissionChecker> preferences) {
        this.scheduler = scheduler;
        this.settings = settings;
        this.httpClient = httpClient;
        this.responseMapper = responseMapper;
        this.sessionManager = sessionManager;
        this.userSession = userSession;
        this.preferences = preferences;
    }

    public static RoutingListFetchTaskFactory create(Provider<RequestScheduler> scheduler, Provider<Localizer> settings, Provider<HttpClient> httpClient, Provider<QueryResponseMapper> responseMapper, Provider<LoginDelegate> sessionManager, Provider<SessionManager> userSession, Provider<PermissionChecker> preferences) {
        return new RoutingListFetchTaskFactory(scheduler, settings, httpClient, responseMapper, sessionManager, userSession, preferences);
    }

    /**
     * The argument order decides which object lands in which task constructor slot, so keep it
     * aligned with the field list and with get().
     */
    public static RoutingListFetchTask newInstance(RequestScheduler scheduler, Localizer settings, HttpClient httpClient, QueryResponseMapper responseMapper, LoginDelegate sessionManager, SessionManager userSession, PermissionChecker preferences) {
        return new RoutingListFetchTask(scheduler, settings, httpClient, responseMapper, sessionManager, userSession, preferences);
    }

    @Override
    public RoutingListFetchTask get() {
        // Resolves all seven providers on every call, in order, and returns a new task. An
        // exception from any provider stops construction before the task exists.
        return newInstance(scheduler.get(), settings.get(), httpClient.get(), responseMapper.get(), sessionManager.get(), userSession.get(), preferences.get());
    }

}
