/*
 * Creates DecisioningTask instances for javax.inject, even though the class is named for data
 * loading. It keeps one Provider for each of the seven constructor dependencies. Each get call
 * pulls a fresh value from every provider and passes them, in constructor order, to newInstance,
 * which calls the DecisioningTask constructor directly. The static create builds a factory from
 * providers. Nothing is cached here, so sharing of the client, repository or session store between
 * tasks depends only on the providers.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.payment.json.PositivePayItemParser;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transactions.repository.TransactionRepository;
import app.i18n.Localizer;
import app.net.client.HttpClient;

import javax.inject.Provider;

public final class DataLoadTaskFactory implements Provider<DecisioningTask> {
  private final Provider<RequestScheduler> taskRunnerProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<HttpClient> httpClientProvider;

  /**
   * Supplies the JsonProcessor that is passed on to each DecisioningTask.
   */
  private final Provider<JsonProcessor> jsonProcessorProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<PositivePayItemParser> positivePayItemParserProvider;

  /**
   * Supplies the SessionStore, the last constructor argument.
   */
  private final Provider<SessionStore> sessionStoreProvider;

  public DataLoadTaskFactory(Provider<RequestScheduler> taskRunnerProvider,
      Provider<Localizer> localizerProvider, Provider<HttpClient> httpClientProvider,
      Provider<JsonProcessor> jsonProcessorProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<PositivePayItemParser> positivePayItemParserProvider,
      Provider<SessionStore> sessionStoreProvider) {
    this.taskRunnerProvider = taskRunnerProvider;
    this.localizerProvider = localizerProvider;
    this.httpClientProvider = httpClientProvider;
    this.jsonProcessorProvider = jsonProcessorProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.positivePayItemParserProvider = positivePayItemParserProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public DecisioningTask get() {
    // Argument order: scheduler, localizer, client, JSON processor, transaction repository,
    // positive-pay parser, session store. This must match newInstance.
    return newInstance(taskRunnerProvider.get(), localizerProvider.get(), httpClientProvider.get(), jsonProcessorProvider.get(), transactionRepositoryProvider.get(), positivePayItemParserProvider.get(), sessionStoreProvider.get());
  }

  public static DataLoadTaskFactory create(Provider<RequestScheduler> taskRunnerProvider,
      Provider<Localizer> localizerProvider, Provider<HttpClient> httpClientProvider,
      Provider<JsonProcessor> jsonProcessorProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<PositivePayItemParser> positivePayItemParserProvider,
      Provider<SessionStore> sessionStoreProvider) {
    return new DataLoadTaskFactory(taskRunnerProvider, localizerProvider, httpClientProvider, jsonProcessorProvider, transactionRepositoryProvider, positivePayItemParserProvider, sessionStoreProvider);
  }

  /**
   * Thin wrapper over the constructor, usable without providers. Its parameter list must change
   * together with the DecisioningTask constructor and with get above.
   */
  public static DecisioningTask newInstance(RequestScheduler taskRunner, Localizer localizer,
      HttpClient httpClient, JsonProcessor jsonProcessor,
      TransactionRepository transactionRepository, PositivePayItemParser positivePayItemParser,
      SessionStore sessionStore) {
    return new DecisioningTask(taskRunner, localizer, httpClient, jsonProcessor, transactionRepository, positivePayItemParser, sessionStore);
  }
}
