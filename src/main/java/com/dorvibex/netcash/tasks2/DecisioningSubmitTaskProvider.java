/*
 * Builds DecisioningSubmitTask instances from seven injected providers. get takes one value from
 * each provider and hands them by position to newInstance, which passes them unchanged to the
 * task's constructor. A new task with freshly provided collaborators is made on every call. create
 * is a static wrapper for this provider's constructor, for callers that hold providers rather than
 * values.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transactions.repository.TransactionRepository;
import com.dorvibex.netcash.payment.json.PositivePayItemParser;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;

import app.net.client.HttpClient;
import app.i18n.Localizer;

public final class DecisioningSubmitTaskProvider
        implements Provider<DecisioningSubmitTask> {
    private final Provider<RequestScheduler> executorProvider;

    /**
     * Supplies the Localizer the task uses to resolve the approval URL.
     */
    private final Provider<Localizer> settingsProvider;

    private final Provider<HttpClient> clientProvider;

    /**
     * Supplies the JsonProcessor that turns the HTTP response into the JSONObject whose statuses
     * are read.
     */
    private final Provider<JsonProcessor> parserProvider;

    /**
     * Supplies the SessionStore the task reads the current language from for the request body.
     */
    private final Provider<SessionStore> sourceProvider;

    /**
     * Supplies the TransactionRepository the task clears while reading returned statuses.
     */
    private final Provider<TransactionRepository> repositoryProvider;
    /**
     * Supplies the parser that turns each returned status object into a Contract.
     */
    private final Provider<PositivePayItemParser> mapperProvider;

    public DecisioningSubmitTaskProvider(Provider<RequestScheduler> executorProvider,
                                         Provider<Localizer> settingsProvider,
                                         Provider<HttpClient> clientProvider,
                                         Provider<JsonProcessor> parserProvider,
                                         Provider<SessionStore> sourceProvider,
                                         Provider<TransactionRepository> repositoryProvider, Provider<PositivePayItemParser> mapperProvider) {
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
        this.parserProvider = parserProvider;
        this.sourceProvider = sourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static DecisioningSubmitTaskProvider create(Provider<RequestScheduler> executorProvider,
                                                       Provider<Localizer> settingsProvider,
                                                       Provider<HttpClient> clientProvider,
                                                       Provider<JsonProcessor> parserProvider,
                                                       Provider<SessionStore> sourceProvider,
                                                       Provider<TransactionRepository> repositoryProvider,
                                                       Provider<PositivePayItemParser> mapperProvider) {
        return new DecisioningSubmitTaskProvider(executorProvider, settingsProvider, clientProvider, parserProvider, sourceProvider, repositoryProvider, mapperProvider);
    }

    /**
     * The argument order matches the task constructor exactly: scheduler, localizer, client,
     * parser, session store, repository, mapper. A new collaborator must go in the same position
     * in the constructor, create, newInstance and get.
     */
    public static DecisioningSubmitTask newInstance(RequestScheduler executor,
                                                    Localizer settings,
                                                    HttpClient client,
                                                    JsonProcessor parser,
                                                    SessionStore source,
                                                    TransactionRepository repository, PositivePayItemParser mapper) {
        return new DecisioningSubmitTask(executor, settings, client, parser, source, repository, mapper);
    }

    @Override
    public DecisioningSubmitTask get() {
        // Each provider is queried on every call; this class holds no collaborator instance
        // itself.
        return newInstance(executorProvider.get(), settingsProvider.get(), clientProvider.get(), parserProvider.get(), sourceProvider.get(), repositoryProvider.get(), mapperProvider.get());
    }
}
