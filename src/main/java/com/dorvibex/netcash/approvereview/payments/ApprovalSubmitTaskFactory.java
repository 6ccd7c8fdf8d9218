/*
 * Builds ApprovalSubmitTask objects from six injected providers. A caller gets a factory from
 * create. Each get() asks every provider for one value and hands the six values to newInstance,
 * which passes them by position to the task constructor. newInstance can also be called on its own
 * with ready values, bypassing the providers.
 */
package com.dorvibex.netcash.approvereview.payments;

import javax.inject.Provider;

import app.i18n.Localizer;
import app.net.client.HttpClient;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;

public final class ApprovalSubmitTaskFactory implements Provider {
  /**
   * Providers are kept unresolved, so no value is fetched until get() runs. Each get() fetches
   * again instead of reusing an earlier result.
   */
  private final Provider<RequestScheduler> dispatcherProvider;

  private final Provider<Localizer> resourcesProvider;

  private final Provider<SessionManager> operativeDataProvider;

  private final Provider<LoginDelegate> repositoryProvider;

  private final Provider<HttpClient> contextProvider;

  private final Provider<ResumeListFetcher> payloadProvider;

  public ApprovalSubmitTaskFactory(
      Provider<RequestScheduler> dispatcherProvider,
      Provider<Localizer> resourcesProvider,
      Provider<SessionManager> operativeDataProvider,
      Provider<LoginDelegate> repositoryProvider,
      Provider<HttpClient> contextProvider,
      Provider<ResumeListFetcher> payloadProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.resourcesProvider = resourcesProvider;
    this.operativeDataProvider = operativeDataProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.payloadProvider = payloadProvider;
  }

  @Override
  public ApprovalSubmitTask get() {
    // Values are passed by position, but the six types all differ, so putting them in the wrong
    // order fails to compile.
    return newInstance(
        dispatcherProvider.get(),
        resourcesProvider.get(),
        operativeDataProvider.get(),
        repositoryProvider.get(),
        contextProvider.get(),
        payloadProvider.get());
  }

  public static ApprovalSubmitTaskFactory create(
      Provider<RequestScheduler> dispatcherProvider,
      Provider<Localizer> resourcesProvider,
      Provider<SessionManager> operativeDataProvider,
      Provider<LoginDelegate> repositoryProvider,
      Provider<HttpClient> contextProvider,
      Provider<ResumeListFetcher> payloadProvider) {
    // Adds nothing to the constructor: null providers are stored and only fail, with a
    // NullPointerException, when get() calls them.
    return new ApprovalSubmitTaskFactory(dispatcherProvider, resourcesProvider, operativeDataProvider, repositoryProvider, contextProvider, payloadProvider);
  }

  public static ApprovalSubmitTask newInstance(
      RequestScheduler dispatcher,
      Localizer resources,
      SessionManager operativeData,
      LoginDelegate repository,
      HttpClient context,
      ResumeListFetcher payload) {
    // No argument is checked, so a null value reaches the task constructor unchanged.
    return new ApprovalSubmitTask(dispatcher, resources, operativeData, repository, context, payload);
  }
}
