/*
 * Builds SubmitRequestTask instances from five injected providers: scheduler, Localizer, HTTP
 * client, JsonProcessor and ReturnReasonParser. get() reads one value from each provider in that
 * order and passes them to newInstance, which calls the constructor. Each call therefore returns a
 * new task whose filter values are not yet set. create is a static wrapper around this class's
 * constructor.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.payment.json.ReturnReasonParser;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;

import app.net.client.HttpClient;
import app.i18n.Localizer;

public final class SubmitRequestTaskFactory implements Provider {

    private final Provider<RequestScheduler> dispatcherProvider;
    private final Provider<Localizer> stringProviderHolder;
    private final Provider<HttpClient> httpClientProvider;
    /**
     * Supplies the JsonProcessor that becomes the task's responseParser. repositoryProvider below
     * supplies the ReturnReasonParser that becomes listMapper.
     */
    private final Provider<JsonProcessor> mapperProvider;
    private final Provider<ReturnReasonParser> repositoryProvider;

    public SubmitRequestTaskFactory(Provider<RequestScheduler> dispatcherProvider, Provider<Localizer> stringProviderHolder,
                               Provider<HttpClient> httpClientProvider, Provider<JsonProcessor> mapperProvider, Provider<ReturnReasonParser> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.stringProviderHolder = stringProviderHolder;
        this.httpClientProvider = httpClientProvider;
        this.mapperProvider = mapperProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SubmitRequestTaskFactory create(Provider<RequestScheduler> dispatcherProvider,
                                                  Provider<Localizer> stringProviderHolder,
                                                  Provider<HttpClient> httpClientProvider, Provider<JsonProcessor> mapperProvider, Provider<ReturnReasonParser> repositoryProvider) {
        return new SubmitRequestTaskFactory(dispatcherProvider, stringProviderHolder, httpClientProvider, mapperProvider, repositoryProvider);
    }

    public static SubmitRequestTask newInstance(RequestScheduler dispatcher, Localizer stringProvider, HttpClient httpClient, JsonProcessor responseParser, ReturnReasonParser listMapper) {
        return new SubmitRequestTask(dispatcher, stringProvider, httpClient, responseParser, listMapper);
    }

    @Override
    public SubmitRequestTask get() {
        // The argument order matches the constructor. Because every parameter type differs,
        // passing providers in the wrong positions would not compile.
        return newInstance(dispatcherProvider.get(), stringProviderHolder.get(), httpClientProvider.get(), mapperProvider.get(), repositoryProvider.get());
    }
}
