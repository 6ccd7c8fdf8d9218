/*
 * Provider that assembles an UnapprovePaymentsTask from six dependencies: scheduler, localizer,
 * session, login delegate, HTTP client and reply parser. The factory holds only providers. get
 * resolves each one at call time and passes the results to newInstance, which calls the task
 * constructor directly. create is a static way to build the factory from the same six providers.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;

import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

/**
 * Provider that creates a new UnapprovePaymentsTask on every get(). Each task holds its own payments,
 * response and resubmit state, so tasks are never shared between calls.
 */
public final class UnapprovePaymentsTaskFactory implements Provider<UnapprovePaymentsTask> {
  private final Provider<RequestScheduler> eventBusProvider;

  /**
   * Named localizerProvider here, but it fills the task's resources parameter.
   */
  private final Provider<Localizer> localizerProvider;

  private final Provider<SessionManager> sessionProvider;

  /**
   * Supplies the LoginDelegate that becomes the task's sessionManager; the SessionManager itself
   * comes from sessionProvider.
   */
  private final Provider<LoginDelegate> sessionManagerProvider;

  private final Provider<HttpClient> httpClientProvider;

  /**
   * Yields the ResumeListFetcher the task uses to turn the HTTP response into a
   * PaymentResumeListResponse.
   */
  private final Provider<ResumeListFetcher> responseParserProvider;

  public UnapprovePaymentsTaskFactory(
      Provider<RequestScheduler> eventBusProvider,
      Provider<Localizer> localizerProvider,
      Provider<SessionManager> sessionProvider,
      Provider<LoginDelegate> sessionManagerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<ResumeListFetcher> responseParserProvider) {
    this.eventBusProvider = eventBusProvider;
    this.localizerProvider = localizerProvider;
    this.sessionProvider = sessionProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.httpClientProvider = httpClientProvider;
    this.responseParserProvider = responseParserProvider;
  }

  public static UnapprovePaymentsTaskFactory create(
      javax.inject.Provider<RequestScheduler> eventBusProvider,
      javax.inject.Provider<Localizer> localizerProvider,
      javax.inject.Provider<SessionManager> sessionProvider,
      javax.inject.Provider<LoginDelegate> sessionManagerProvider,
      javax.inject.Provider<HttpClient> httpClientProvider,
      javax.inject.Provider<ResumeListFetcher> responseParserProvider) {
    return new UnapprovePaymentsTaskFactory(
        eventBusProvider,
        localizerProvider,
        sessionProvider,
        sessionManagerProvider,
        httpClientProvider,
        responseParserProvider);
  }

  /**
   * Usable without providers when the six collaborators are already built; the argument order
   * matches the task constructor.
   */
  public static UnapprovePaymentsTask newInstance(
      RequestScheduler eventBus,
      Localizer resources,
      SessionManager session,
      LoginDelegate sessionManager,
      HttpClient httpClient,
      ResumeListFetcher responseParser) {
    return new UnapprovePaymentsTask(
        eventBus, resources, session, sessionManager, httpClient, responseParser);
  }

  /**
   * Calls get on each provider in constructor argument order on every invocation, so whether
   * dependencies are shared is decided by those providers.
   */
  @Override
  public UnapprovePaymentsTask get() {
    return newInstance(
        eventBusProvider.get(),
        localizerProvider.get(),
        sessionProvider.get(),
        sessionManagerProvider.get(),
        httpClientProvider.get(),
        responseParserProvider.get());
  }
}
