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

/**
 * Resolves every dependency from its Provider on each get(). Each call therefore builds a new
 * ApproveReviewTask, with empty tnum and updateCount.
 */
public final class ApproveReviewTaskProvider implements Provider {

  private final Provider<RequestScheduler> taskExecutorProvider;

  private final Provider<Localizer> configStoreProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LoginDelegate> authHandlerProvider;

  private final Provider<ApproveReviewRateMapper> rateParserProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<PendingPaymentsPresenter> reviewRepositoryProvider;

  private final Provider<JsonProcessor> responseParserProvider;

  public ApproveReviewTaskProvider(Provider<RequestScheduler> taskExecutorProvider,
      Provider<Localizer> configStoreProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LoginDelegate> authHandlerProvider,
      Provider<ApproveReviewRateMapper> rateParserProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<PendingPaymentsPresenter> reviewRepositoryProvider,
      Provider<JsonProcessor> responseParserProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
    this.configStoreProvider = configStoreProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.rateParserProvider = rateParserProvider;
    this.httpClientProvider = httpClientProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.responseParserProvider = responseParserProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static ApproveReviewTaskProvider create(Provider<RequestScheduler> taskExecutorProvider,
      Provider<Localizer> configStoreProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LoginDelegate> authHandlerProvider,
      Provider<ApproveReviewRateMapper> rateParserProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<PendingPaymentsPresenter> reviewRepositoryProvider,
      Provider<JsonProcessor> responseParserProvider) {
    return new ApproveReviewTaskProvider(
        taskExecutorProvider,
        configStoreProvider,
        sessionManagerProvider,
        authHandlerProvider,
        rateParserProvider,
        httpClientProvider,
        reviewRepositoryProvider,
        responseParserProvider);
  }

  /**
   * Builds without providers. Arguments follow the constructor's order: rateParser before
   * httpClient, and responseParser last. That differs from the field declaration order, so match
   * by type and name.
   */
  public static ApproveReviewTask newInstance(RequestScheduler taskExecutor,
      Localizer configStore,
      SessionManager sessionManager,
      LoginDelegate authHandler,
      ApproveReviewRateMapper rateParser,
      HttpClient httpClient,
      PendingPaymentsPresenter reviewRepository,
      JsonProcessor responseParser) {
    return new ApproveReviewTask(
        taskExecutor,
        configStore,
        sessionManager,
        authHandler,
        rateParser,
        httpClient,
        reviewRepository,
        responseParser);
  }

  @Override
  public ApproveReviewTask get() {
    // Calls each provider's get once per task. Whether dependencies are shared or new depends on
    // each provider.
    return newInstance(
        taskExecutorProvider.get(),
        configStoreProvider.get(),
        sessionManagerProvider.get(),
        authHandlerProvider.get(),
        rateParserProvider.get(),
        httpClientProvider.get(),
        reviewRepositoryProvider.get(),
        responseParserProvider.get());
  }
}
