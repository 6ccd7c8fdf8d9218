/*
 * Injection factory that builds an ApproveReviewTask from eight providers. create only stores the
 * providers. Each get call asks every provider for its current value and passes them to
 * newInstance, which constructs a new task whose tnum and update count are still empty.
 * newInstance can also be called directly with dependencies already in hand, skipping the
 * providers. The class implements the raw Provider type, while get declares ApproveReviewTask as
 * its return type.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.mapping.ApproveReviewRateMapper;
import com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;

import javax.inject.Provider;

import app.net.client.HttpClient;
import app.i18n.Localizer;

public final class ApproveReviewTaskProvider implements Provider {

  /**
   * Each field holds a provider rather than an instance, so dependencies are resolved when get
   * runs, not when this factory is built.
   */
  private final Provider<RequestScheduler> requestSchedulerProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LoginDelegate> loginDelegateProvider;

  private final Provider<ApproveReviewRateMapper> rateMapperProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<PendingPaymentsPresenter> pendingPaymentsPresenterProvider;

  private final Provider<JsonProcessor> responseParserProvider;

  /**
   * Takes the providers in the same order as ApproveReviewTask's constructor and stores each one
   * as given, with no null check.
   */
  public ApproveReviewTaskProvider(Provider<RequestScheduler> requestSchedulerProvider,
      Provider<Localizer> localizerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LoginDelegate> loginDelegateProvider,
      Provider<ApproveReviewRateMapper> rateMapperProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<PendingPaymentsPresenter> pendingPaymentsPresenterProvider,
      Provider<JsonProcessor> responseParserProvider) {
    this.requestSchedulerProvider = requestSchedulerProvider;
    this.localizerProvider = localizerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loginDelegateProvider = loginDelegateProvider;
    this.rateMapperProvider = rateMapperProvider;
    this.httpClientProvider = httpClientProvider;
    this.pendingPaymentsPresenterProvider = pendingPaymentsPresenterProvider;
    this.responseParserProvider = responseParserProvider;
  }

  /**
   * Static shortcut for the constructor with no caching, so every call yields a separate factory
   * holding the same providers.
   */
  public static ApproveReviewTaskProvider create(Provider<RequestScheduler> requestSchedulerProvider,
      Provider<Localizer> localizerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LoginDelegate> loginDelegateProvider,
      Provider<ApproveReviewRateMapper> rateMapperProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<PendingPaymentsPresenter> pendingPaymentsPresenterProvider,
      Provider<JsonProcessor> responseParserProvider) {
    return new ApproveReviewTaskProvider(
        requestSchedulerProvider,
        localizerProvider,
        sessionManagerProvider,
        loginDelegateProvider,
        rateMapperProvider,
        httpClientProvider,
        pendingPaymentsPresenterProvider,
        responseParserProvider);
  }

  /**
   * Builds without providers. Arguments follow the constructor's order: rateMapper before
   * httpClient, and responseParser last. That differs from the field declaration order, so match
   * by type and name.
   */
  public static ApproveReviewTask newInstance(RequestScheduler requestScheduler,
      Localizer localizer,
      SessionManager sessionManager,
      LoginDelegate loginDelegate,
      ApproveReviewRateMapper rateMapper,
      HttpClient httpClient,
      PendingPaymentsPresenter pendingPaymentsPresenter,
      JsonProcessor responseParser) {
    return new ApproveReviewTask(
        requestScheduler,
        localizer,
        sessionManager,
        loginDelegate,
        rateMapper,
        httpClient,
        pendingPaymentsPresenter,
        responseParser);
  }

  @Override
  public ApproveReviewTask get() {
    // All eight providers are resolved again on each call; whether that yields shared or fresh
    // dependencies depends on how each provider is bound.
    return newInstance(
        requestSchedulerProvider.get(),
        localizerProvider.get(),
        sessionManagerProvider.get(),
        loginDelegateProvider.get(),
        rateMapperProvider.get(),
        httpClientProvider.get(),
        pendingPaymentsPresenterProvider.get(),
        responseParserProvider.get());
  }
}
