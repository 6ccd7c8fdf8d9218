/*
 * Supplies NachaInsertTask instances by holding seven providers and resolving each one on every
 * get call. The constructor and create only store the providers. get passes the resolved values to
 * newInstance in the task constructor's order: scheduler, localizer, HTTP client, login delegate,
 * session state, session manager, session holder. newInstance can also be called directly with
 * resolved objects, which bypasses the providers.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import app.net.client.HttpClient;
import app.i18n.Localizer;

public final class NachaInsertTaskFactory implements Provider {
    private final Provider<RequestScheduler> executorProvider;
    private final Provider<Localizer> configProvider;
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<LoginDelegate> reconnectorProvider;
    private final Provider<SessionState> userProfileProvider;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<SessionHolder> accountRepositoryProvider;

    /**
     * Keeps each provider without calling it, so building the factory resolves no dependency.
     */
    public NachaInsertTaskFactory(Provider<RequestScheduler> executorProvider, Provider<Localizer> configProvider, Provider<HttpClient> httpClientProvider, Provider<LoginDelegate> reconnectorProvider, Provider<SessionState> userProfileProvider, Provider<SessionManager> sessionProvider, Provider<SessionHolder> accountRepositoryProvider) {
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.httpClientProvider = httpClientProvider;
        this.reconnectorProvider = reconnectorProvider;
        this.userProfileProvider = userProfileProvider;
        this.sessionProvider = sessionProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    public static NachaInsertTaskFactory create(Provider<RequestScheduler> executorProvider, Provider<Localizer> configProvider, Provider<HttpClient> httpClientProvider, Provider<LoginDelegate> reconnectorProvider, Provider<SessionState> userProfileProvider, Provider<SessionManager> sessionProvider, Provider<SessionHolder> accountRepositoryProvider) {
        return new NachaInsertTaskFactory(executorProvider, configProvider, httpClientProvider, reconnectorProvider, userProfileProvider, sessionProvider, accountRepositoryProvider);
    }

    public static NachaInsertTask newInstance(RequestScheduler executor,
                                              Localizer config,
                                              HttpClient httpClient,
                                              LoginDelegate reconnector,
                                              SessionState userProfile,
                                              SessionManager session,
                                              SessionHolder accountRepository) {

        return new NachaInsertTask(executor, config, httpClient, reconnector, userProfile, session, accountRepository);
    }

    @Override
    public NachaInsertTask get() {

        // Each call asks every provider again. Whether two tasks share a scheduler, client or
        // session therefore depends on each provider's scope.
        return newInstance(executorProvider.get(),
                configProvider.get(),
                httpClientProvider.get(),
                reconnectorProvider.get(),
                userProfileProvider.get(),
                sessionProvider.get(),
                accountRepositoryProvider.get());

    }
}
