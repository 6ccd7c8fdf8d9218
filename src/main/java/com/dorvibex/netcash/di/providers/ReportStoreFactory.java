/*
 * Supplies PendingPaymentsPresenter as a PendingPaymentsPresenterImpl taken from
 * dependencyProvider on each get(). RepositoryModule.bindCardApi receives the presenter but its
 * result is not used; the presenter itself is null-checked and returned.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter;
import com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenterImpl;

import javax.inject.Provider;

public final class ReportStoreFactory implements Provider {
  private final RepositoryModule module;

  /**
   * Source of the implementation; whether each get() receives a new presenter depends on this
   * provider.
   */
  private final Provider<PendingPaymentsPresenterImpl> dependencyProvider;

  public ReportStoreFactory(RepositoryModule module,
      Provider<PendingPaymentsPresenterImpl> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PendingPaymentsPresenter get() {
    return provideReportStore(module, dependencyProvider.get());
  }

  public static ReportStoreFactory create(RepositoryModule module,
      Provider<PendingPaymentsPresenterImpl> dependencyProvider) {
    return new ReportStoreFactory(module, dependencyProvider);
  }

  public static PendingPaymentsPresenter provideReportStore(RepositoryModule module,
      PendingPaymentsPresenterImpl dependency) {
    module.bindCardApi(dependency);
    // A null presenter from the provider ends in NullPointerException with this message.
    Preconditions.checkNotNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
    return dependency;
  }
}
