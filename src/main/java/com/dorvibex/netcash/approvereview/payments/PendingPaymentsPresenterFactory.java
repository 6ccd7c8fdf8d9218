/*
 * Provider that creates a new PendingPaymentsPresenter on every get, fetching the scheduler, the
 * approval payments source, the view mapper and the operative data from their providers at call
 * time. create builds the factory from four providers. newInstance builds a presenter straight
 * from ready objects, and get chains the two by resolving each provider and delegating to
 * newInstance. The operative data is passed to the presenter constructor like the other three
 * arguments.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.approve.mapping.PendingPaymentViewMapper;

import javax.inject.Provider;

public final class PendingPaymentsPresenterFactory implements Provider<PendingPaymentsPresenter> {
  private final Provider<RequestScheduler> eventBusProvider;

  /**
   * Provides the approval package's presenter, which serves as the payment source; it is not this
   * package's class of the same simple name.
   */
  private final Provider<com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter> paymentsSourceProvider;

  private final Provider<PendingPaymentViewMapper> mapperProvider;

  private final Provider<ApproveReviewOperativeData> operativeDataProvider;

  public PendingPaymentsPresenterFactory(
      Provider<RequestScheduler> eventBusProvider,
      Provider<com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter> paymentsSourceProvider,
      Provider<PendingPaymentViewMapper> mapperProvider,
      Provider<ApproveReviewOperativeData> operativeDataProvider) {
    this.eventBusProvider = eventBusProvider;
    this.paymentsSourceProvider = paymentsSourceProvider;
    this.mapperProvider = mapperProvider;
    this.operativeDataProvider = operativeDataProvider;
  }

  public static PendingPaymentsPresenterFactory create(
      javax.inject.Provider<RequestScheduler> eventBusProvider,
      javax.inject.Provider<com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter> paymentsSourceProvider,
      javax.inject.Provider<PendingPaymentViewMapper> mapperProvider,
      javax.inject.Provider<ApproveReviewOperativeData> operativeDataProvider) {
    return new PendingPaymentsPresenterFactory(
        eventBusProvider, paymentsSourceProvider, mapperProvider, operativeDataProvider);
  }

  public static PendingPaymentsPresenter newInstance(
      RequestScheduler eventBus,
      com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter paymentsSource,
      PendingPaymentViewMapper mapper,
      ApproveReviewOperativeData operativeData) {
    return new PendingPaymentsPresenter(eventBus, paymentsSource, mapper, operativeData);
  }

  /**
   * Providers are resolved in constructor argument order on each call, so whether instances are
   * shared is up to each provider.
   */
  @Override
  public PendingPaymentsPresenter get() {
    return newInstance(
        eventBusProvider.get(),
        paymentsSourceProvider.get(),
        mapperProvider.get(),
        operativeDataProvider.get());
  }
}
