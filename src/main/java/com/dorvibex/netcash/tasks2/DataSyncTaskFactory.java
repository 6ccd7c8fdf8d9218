/*
 * Creates DataSyncTask instances for javax.inject from seven providers, one per constructor
 * argument. Each get call asks every provider for a value and hands them in constructor order to
 * newInstance, which calls the constructor directly. The static create builds a factory from
 * providers, and newInstance lets callers skip providers. The factory caches nothing, so whether
 * tasks share the session manager, login delegate or HTTP client depends only on the providers.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.mapping.DaysAvailableMapper;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.i18n.Localizer;
import app.net.client.HttpClient;

import javax.inject.Provider;

public final class DataSyncTaskFactory implements Provider<DataSyncTask> {
  private final Provider<RequestScheduler> taskRunnerProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the LoginDelegate that the task calls when the session's filter settings are invalid.
   */
  private final Provider<LoginDelegate> sessionRefresherProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<JsonProcessor> jsonProcessorProvider;

  /**
   * Supplies the DaysAvailableMapper, stored in the task's userCredentials field.
   */
  private final Provider<DaysAvailableMapper> userCredentialsProvider;

  public DataSyncTaskFactory(Provider<RequestScheduler> taskRunnerProvider,
      Provider<Localizer> localizerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<LoginDelegate> sessionRefresherProvider,
      Provider<HttpClient> httpClientProvider, Provider<JsonProcessor> jsonProcessorProvider,
      Provider<DaysAvailableMapper> userCredentialsProvider) {
    this.taskRunnerProvider = taskRunnerProvider;
    this.localizerProvider = localizerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRefresherProvider = sessionRefresherProvider;
    this.httpClientProvider = httpClientProvider;
    this.jsonProcessorProvider = jsonProcessorProvider;
    this.userCredentialsProvider = userCredentialsProvider;
  }

  @Override
  public DataSyncTask get() {
    // Argument order: scheduler, localizer, session manager, login delegate, client, JSON
    // processor, mapper. It must stay the same as in newInstance and the constructor.
    return newInstance(taskRunnerProvider.get(), localizerProvider.get(), sessionManagerProvider.get(), sessionRefresherProvider.get(), httpClientProvider.get(), jsonProcessorProvider.get(), userCredentialsProvider.get());
  }

  public static DataSyncTaskFactory create(Provider<RequestScheduler> taskRunnerProvider,
      Provider<Localizer> localizerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<LoginDelegate> sessionRefresherProvider,
      Provider<HttpClient> httpClientProvider, Provider<JsonProcessor> jsonProcessorProvider,
      Provider<DaysAvailableMapper> userCredentialsProvider) {
    return new DataSyncTaskFactory(taskRunnerProvider, localizerProvider, sessionManagerProvider, sessionRefresherProvider, httpClientProvider, jsonProcessorProvider, userCredentialsProvider);
  }

  /**
   * Builds the task straight from dependencies. When a DataSyncTask constructor parameter changes,
   * update this method, get and the provider fields together.
   */
  public static DataSyncTask newInstance(RequestScheduler taskRunner, Localizer localizer,
      SessionManager sessionManager, LoginDelegate sessionRefresher, HttpClient httpClient,
      JsonProcessor jsonProcessor, DaysAvailableMapper userCredentials) {
    return new DataSyncTask(taskRunner, localizer, sessionManager, sessionRefresher, httpClient, jsonProcessor, userCredentials);
  }
}
