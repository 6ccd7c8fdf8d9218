/*
 * Builds PendingPaymentsPresenterImpl instances from two javax.inject providers, one for the
 * payments repository and one for the page cache. Each get() call asks both providers for values
 * and passes them to the constructor, so whether instances are shared depends on those providers.
 */
package com.dorvibex.netcash.approval.presenter;

import javax.inject.Provider;

import com.dorvibex.netcash.approve.pagecache.PaymentPageCache;
import com.dorvibex.netcash.approve.repository.PaymentsRepository;

public final class PendingPaymentsPresenterFactory implements Provider<PendingPaymentsPresenterImpl> {
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<PaymentPageCache> approvalRepositoryProvider;

  public PendingPaymentsPresenterFactory(Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<PaymentPageCache> approvalRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.approvalRepositoryProvider = approvalRepositoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it only keeps the providers for later get()
   * calls.
   */
  public static PendingPaymentsPresenterFactory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<PaymentPageCache> approvalRepositoryProvider) {
    return new PendingPaymentsPresenterFactory(paymentsRepositoryProvider, approvalRepositoryProvider);
  }

  /**
   * Builds a presenter directly from values already in hand, without going through any provider.
   */
  public static PendingPaymentsPresenterImpl newInstance(PaymentsRepository paymentsRepository,
      PaymentPageCache approvalRepository) {
    return new PendingPaymentsPresenterImpl(paymentsRepository, approvalRepository);
  }

  @Override
  public PendingPaymentsPresenterImpl get() {
    return newInstance(paymentsRepositoryProvider.get(), approvalRepositoryProvider.get());
  }
}
