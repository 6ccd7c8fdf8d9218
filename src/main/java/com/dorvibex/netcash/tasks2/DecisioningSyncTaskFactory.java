/*
 * Provider that assembles a new DecisioningSyncTask on each get() from seven providers: scheduler,
 * localizer, HTTP client, JSON processor, transaction repository, item parser and session store.
 * create builds the factory from those providers, and newInstance passes already-resolved
 * instances straight to the task constructor, which is also the path get() takes.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

public final class DecisioningSyncTaskFactory implements Provider {
  private final Provider<com.dorvibex.netcash.scheduling.RequestScheduler> busProvider;

  private final Provider<app.i18n.Localizer> stringStoreProvider;

  private final Provider<app.net.client.HttpClient> httpClientProvider;

  private final Provider<com.dorvibex.netcash.api.callbacks.JsonProcessor> jsonParserProvider;

  /**
   * Supplies the TransactionRepository that the task receives as statusTracker.
   */
  private final Provider<com.dorvibex.netcash.transactions.repository.TransactionRepository> repositoryProvider;

  /**
   * Yields the PositivePayItemParser that the task receives as decisionMapper, not a repository.
   */
  private final Provider<com.dorvibex.netcash.payment.json.PositivePayItemParser> statusTrackerProvider;

  /**
   * Yields the SessionStore from which the task reads the current language.
   */
  private final Provider<com.dorvibex.netcash.domain.entities.session2.SessionStore> localeProviderProvider;

  public DecisioningSyncTaskFactory(Provider<com.dorvibex.netcash.scheduling.RequestScheduler> busProvider, Provider<app.i18n.Localizer> stringStoreProvider, Provider<app.net.client.HttpClient> httpClientProvider, Provider<com.dorvibex.netcash.api.callbacks.JsonProcessor> jsonParserProvider, Provider<com.dorvibex.netcash.transactions.repository.TransactionRepository> repositoryProvider, Provider<com.dorvibex.netcash.payment.json.PositivePayItemParser> statusTrackerProvider, Provider<com.dorvibex.netcash.domain.entities.session2.SessionStore> localeProviderProvider) {
    this.busProvider = busProvider;
    this.stringStoreProvider = stringStoreProvider;
    this.httpClientProvider = httpClientProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.repositoryProvider = repositoryProvider;
    this.statusTrackerProvider = statusTrackerProvider;
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public DecisioningSyncTask get() {
    // Arguments follow the task constructor order, with the localizer before the HTTP client;
    // because every parameter has a distinct type, a misordered call fails to compile rather than
    // mixing up dependencies.
    return newInstance(busProvider.get(), stringStoreProvider.get(), httpClientProvider.get(), jsonParserProvider.get(), repositoryProvider.get(), statusTrackerProvider.get(), localeProviderProvider.get());
  }

  public static DecisioningSyncTaskFactory create(Provider<com.dorvibex.netcash.scheduling.RequestScheduler> busProvider, Provider<app.i18n.Localizer> stringStoreProvider, Provider<app.net.client.HttpClient> httpClientProvider, Provider<com.dorvibex.netcash.api.callbacks.JsonProcessor> jsonParserProvider, Provider<com.dorvibex.netcash.transactions.repository.TransactionRepository> repositoryProvider, Provider<com.dorvibex.netcash.payment.json.PositivePayItemParser> statusTrackerProvider, Provider<com.dorvibex.netcash.domain.entities.session2.SessionStore> localeProviderProvider) {
    return new DecisioningSyncTaskFactory(busProvider, stringStoreProvider, httpClientProvider, jsonParserProvider, repositoryProvider, statusTrackerProvider, localeProviderProvider);
  }

  /**
   * Builds a task from already-resolved instances without consulting any provider.
   */
  public static DecisioningSyncTask newInstance(com.dorvibex.netcash.scheduling.RequestScheduler bus, app.i18n.Localizer stringStore, app.net.client.HttpClient httpClient, com.dorvibex.netcash.api.callbacks.JsonProcessor jsonParser, com.dorvibex.netcash.transactions.repository.TransactionRepository statusTracker, com.dorvibex.netcash.payment.json.PositivePayItemParser decisionMapper, com.dorvibex.netcash.domain.entities.session2.SessionStore localeProvider) {
    return new DecisioningSyncTask(bus, stringStore, httpClient, jsonParser, statusTracker, decisionMapper, localeProvider);
  }
}
