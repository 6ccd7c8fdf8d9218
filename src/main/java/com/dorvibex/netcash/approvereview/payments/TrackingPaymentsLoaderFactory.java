/*
 * Builds TrackingPaymentsLoaderImpl objects for dependency injection from three stored providers.
 * Each get() resolves every provider again and hands the values to the constructor in order. Each
 * call returns a separate loader with its own cached flag and filter.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter;
import com.dorvibex.netcash.approve.mapping.PendingPaymentViewMapper;

import javax.inject.Provider;

public final class TrackingPaymentsLoaderFactory implements Provider<TrackingPaymentsLoaderImpl> {
  private final Provider<RequestScheduler> eventBusProvider;

  private final Provider<PendingPaymentsPresenter> paymentsRepositoryProvider;

  private final Provider<PendingPaymentViewMapper> mapperProvider;

  public TrackingPaymentsLoaderFactory(Provider<RequestScheduler> eventBusProvider, Provider<PendingPaymentsPresenter> paymentsRepositoryProvider, Provider<PendingPaymentViewMapper> mapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TrackingPaymentsLoaderImpl get() {
    // Nothing is cached here; every call builds a new loader.
    return newInstance(eventBusProvider.get(), paymentsRepositoryProvider.get(), mapperProvider.get());
  }

  /**
   * Static shorthand for the constructor with the same three providers.
   */
  public static TrackingPaymentsLoaderFactory create(Provider<RequestScheduler> eventBusProvider, Provider<PendingPaymentsPresenter> paymentsRepositoryProvider, Provider<PendingPaymentViewMapper> mapperProvider) {
    return new TrackingPaymentsLoaderFactory(eventBusProvider, paymentsRepositoryProvider, mapperProvider);
  }

  /**
   * Builds a loader from already resolved dependencies, skipping the providers.
   */
  public static TrackingPaymentsLoaderImpl newInstance(RequestScheduler eventBus, PendingPaymentsPresenter paymentsRepository, PendingPaymentViewMapper mapper) {
    return new TrackingPaymentsLoaderImpl(eventBus, paymentsRepository, mapper);
  }
}
