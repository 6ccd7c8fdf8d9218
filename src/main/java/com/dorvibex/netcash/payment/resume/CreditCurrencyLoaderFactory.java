/*
 * Produces CreditCurrencyLoader objects from eight injected providers. The constructor and create
 * only store the providers, and a get call resolves all eight and forwards them to newInstance.
 * newInstance then calls the loader constructor in the order the fields are declared. Field names
 * and provider types pair as declared, so check wiring by type: accountRepositoryProvider yields a
 * SessionHolder, repositoryProvider a StringListParser, configProvider a Localizer and
 * bluetoothProvider a JsonProcessor.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.mapping.StringListParser;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import app.net.client.HttpClient;
import app.i18n.Localizer;

public final class CreditCurrencyLoaderFactory implements Provider {


    // Dependencies to inject
    private final Provider<RequestScheduler> executorProvider;
    private final Provider<LoginDelegate> reconnectorProvider;
    private final Provider<SessionManager> sessionProvider;
    /**
     * Provider of the SessionHolder, which goes fourth into the loader constructor.
     */
    private final Provider<SessionHolder> accountRepositoryProvider;
    private final Provider<StringListParser> repositoryProvider;
    private final Provider<Localizer> configProvider;
    private final Provider<HttpClient> httpClientProvider;
    /**
     * Provider of the JsonProcessor, which goes last into the loader constructor.
     */
    private final Provider<JsonProcessor> bluetoothProvider;




    /**
     * Stores the providers without calling get on any of them, so creating the factory resolves no
     * dependency.
     */
    public CreditCurrencyLoaderFactory(
            Provider<RequestScheduler> executorProvider,
            Provider<LoginDelegate> reconnectorProvider,
            Provider<SessionManager> sessionProvider,
            Provider<SessionHolder> accountRepositoryProvider,
            Provider<StringListParser> repositoryProvider,
            Provider<Localizer> configProvider,
            Provider<HttpClient> httpClientProvider,
            Provider<JsonProcessor> bluetoothProvider) {

        this.executorProvider = executorProvider;
        this.reconnectorProvider = reconnectorProvider;
        this.sessionProvider = sessionProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.httpClientProvider = httpClientProvider;
        this.bluetoothProvider = bluetoothProvider;
    }


    public static CreditCurrencyLoaderFactory create(Provider<RequestScheduler> executorProvider,
                                               Provider<LoginDelegate> reconnectorProvider,
                                               Provider<SessionManager> sessionProvider,
                                               Provider<SessionHolder> accountRepositoryProvider,
                                               Provider<StringListParser> repositoryProvider,
                                               Provider<Localizer> configProvider,
                                               Provider<HttpClient> httpClientProvider,
                                               Provider<JsonProcessor> bluetoothProvider) {

        return new CreditCurrencyLoaderFactory(
                executorProvider,
                reconnectorProvider,
                sessionProvider,
                accountRepositoryProvider,
                repositoryProvider,
                configProvider,
                httpClientProvider,
                bluetoothProvider);

    }



    /**
     * Builds a loader directly from resolved objects, and get delegates here. Each value is passed
     * by position, so this argument list must stay in step with the CreditCurrencyLoader
     * constructor.
     */
    public static CreditCurrencyLoader newInstance(RequestScheduler executor,
                                                   LoginDelegate reconnector,
                                                   SessionManager session,
                                                   SessionHolder accountRepository,
                                                   StringListParser repository,
                                                   Localizer config,
                                                   HttpClient httpClient,
                                                   JsonProcessor bluetooth) {



        return new CreditCurrencyLoader(executor,
                reconnector,
                session,
                accountRepository,
                repository,
                config,
                httpClient,
                bluetooth);
    }


    @Override
    public CreditCurrencyLoader get() {

        // Every call resolves all eight providers again, in declaration order. A provider that
        // yields new objects gives each loader its own instance, while a scoped provider shares
        // one instance across loaders.
        return newInstance(executorProvider.get(),
                reconnectorProvider.get(),
                sessionProvider.get(),
                accountRepositoryProvider.get(),
                repositoryProvider.get(),
                configProvider.get(),
                httpClientProvider.get(),
                bluetoothProvider.get());

    }
}
