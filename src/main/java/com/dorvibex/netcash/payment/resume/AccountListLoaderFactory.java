/*
 * Builds AccountListLoader instances from four injected providers. The constructor and create only
 * store the providers and resolve nothing. Each get call asks every provider for a value and
 * passes the four values to newInstance, which calls the loader constructor in the order
 * scheduler, repository, login delegate, session manager.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.paging.repository.AccountRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

public final class AccountListLoaderFactory implements Provider {

    // Dependencies to inject
    private final Provider<RequestScheduler> executorProvider;
    private final Provider<AccountRepository> gatewayProvider;
    private final Provider<LoginDelegate> reconnectorProvider;
    private final Provider<SessionManager> sessionProvider;


    public AccountListLoaderFactory(
            Provider<RequestScheduler> executorProvider,
            Provider<AccountRepository> gatewayProvider,
            Provider<LoginDelegate> reconnectorProvider,
            Provider<SessionManager> sessionProvider) {

        this.executorProvider = executorProvider;
        this.gatewayProvider = gatewayProvider;
        this.reconnectorProvider = reconnectorProvider;
        this.sessionProvider = sessionProvider;
    }

    public static AccountListLoaderFactory create(
            Provider<RequestScheduler> executorProvider,
            Provider<AccountRepository> gatewayProvider,
            Provider<LoginDelegate> reconnectorProvider,
            Provider<SessionManager> sessionProvider) {

        return new AccountListLoaderFactory(
                executorProvider,
                gatewayProvider,
                reconnectorProvider,
                sessionProvider);
    }



    /**
     * Builds a loader straight from already-resolved objects. get routes through here, and callers
     * holding ready dependencies can skip the providers entirely.
     */
    public static AccountListLoader newInstance(RequestScheduler executor,
                                                AccountRepository gateway,
                                                LoginDelegate reconnector,
                                                SessionManager session) {


        return new AccountListLoader(executor,
                gateway,
                reconnector,
                session);
    }


    @Override
    public AccountListLoader get() {
        // Every call queries each provider again, so whether two loaders share a dependency
        // depends on each provider's own scoping, not on this factory.
        return newInstance(executorProvider.get(),
                gatewayProvider.get(),
                reconnectorProvider.get(),
                sessionProvider.get());
    }


}
