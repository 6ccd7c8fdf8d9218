/*
 * Supplies CheckImageRequestTask instances to dependency injection. The factory keeps one Provider
 * for each constructor dependency and resolves none of them until get is called. Each get pulls a
 * fresh value from every provider and builds a new task, so a fax number set on one task never
 * shows up on another. create and newInstance are static shortcuts for building the factory and
 * for building a task from values already at hand.
 */
package com.dorvibex.netcash.n.c.o.checks;

import javax.inject.Provider;

import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.mapping.TransactionResultParser;

import app.net.client.HttpClient;
import app.i18n.Localizer;

public final class CheckImageRequestTaskFactory implements Provider {
    /**
     * Providers are stored unresolved; whether get receives shared or new dependencies depends on
     * each provider's own scope.
     */
    private final Provider<RequestScheduler> taskQueueProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<LoginDelegate> sessionRefresherProvider;

    private final Provider<Localizer> endpointProviderProvider;

    private final Provider<HttpClient> httpClientProvider;

    private final Provider<TransactionResultParser> checkParserProvider;

    private final Provider<JsonProcessor> responseParserProvider;

    private final Provider<NumberFormatter> amountFormatterProvider;

    private final Provider<PaymentState> checkSourceProvider;

    /**
     * Parameter order matches create and the task constructor: checkParser comes before
     * responseParser, and checkSource comes before amountFormatter, even though the fields are
     * declared in a different order.
     */
    public CheckImageRequestTaskFactory(Provider<RequestScheduler> taskQueueProvider,
                                        Provider<SessionManager> sessionManagerProvider,
                                        Provider<LoginDelegate> sessionRefresherProvider,
                                        Provider<Localizer> endpointProviderProvider,
                                        Provider<HttpClient> httpClientProvider,
                                        Provider<TransactionResultParser> checkParserProvider,
                                        Provider<JsonProcessor> responseParserProvider,
                                        Provider<PaymentState> checkSourceProvider,
                                        Provider<NumberFormatter> amountFormatterProvider) {
        this.taskQueueProvider = taskQueueProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.sessionRefresherProvider = sessionRefresherProvider;
        this.endpointProviderProvider = endpointProviderProvider;
        this.httpClientProvider = httpClientProvider;
        this.checkParserProvider = checkParserProvider;
        this.responseParserProvider = responseParserProvider;
        this.checkSourceProvider = checkSourceProvider;
        this.amountFormatterProvider = amountFormatterProvider;
    }

    /**
     * Equivalent to the constructor; it exists so callers can build the factory through a static
     * method.
     */
    public static CheckImageRequestTaskFactory create(Provider<RequestScheduler> taskQueueProvider,
                                                      Provider<SessionManager> sessionManagerProvider,
                                                      Provider<LoginDelegate> sessionRefresherProvider,
                                                      Provider<Localizer> endpointProviderProvider,
                                                      Provider<HttpClient> httpClientProvider,
                                                      Provider<TransactionResultParser> checkParserProvider,
                                                      Provider<JsonProcessor> responseParserProvider,
                                                      Provider<PaymentState> checkSourceProvider,
                                                      Provider<NumberFormatter> amountFormatterProvider) {
        return new CheckImageRequestTaskFactory(taskQueueProvider, sessionManagerProvider,
                sessionRefresherProvider, endpointProviderProvider, httpClientProvider,
                checkParserProvider, responseParserProvider, checkSourceProvider,
                amountFormatterProvider);
    }

    /**
     * Builds a task directly from resolved values, bypassing the providers; arguments are
     * forwarded in the task constructor's order.
     */
    public static CheckImageRequestTask newInstance(RequestScheduler taskQueue,
                                                    SessionManager sessionManager,
                                                    LoginDelegate sessionRefresher, Localizer endpointProvider,
                                                    HttpClient httpClient, TransactionResultParser checkParser,
                                                    JsonProcessor responseParser, PaymentState checkSource,
                                                    NumberFormatter amountFormatter) {
        return new CheckImageRequestTask(taskQueue, sessionManager, sessionRefresher, endpointProvider, httpClient, checkParser, responseParser, checkSource, amountFormatter);
    }

    /**
     * Calls every provider once per invocation and returns a new task each time, so tasks never
     * share their fax-number state.
     */
    @Override
    public CheckImageRequestTask get() {
        return newInstance(taskQueueProvider.get(), sessionManagerProvider.get(),
                sessionRefresherProvider.get(), endpointProviderProvider.get(),
                httpClientProvider.get(), checkParserProvider.get(), responseParserProvider.get(),
                checkSourceProvider.get(), amountFormatterProvider.get());
    }
}
