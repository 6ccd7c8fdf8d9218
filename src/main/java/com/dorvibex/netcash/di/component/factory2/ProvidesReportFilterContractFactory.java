/*
 * Provides ReportFilterContract by taking a TransactionListTask from the delegate provider,
 * passing it to the module's provideTax, and returning the same task cast to the contract type. A
 * null task is reported with NullPointerException only after provideTax has run.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.NetcashModule;
import com.dorvibex.netcash.tasks2.ReportFilterContract;
import com.dorvibex.netcash.tasks2.TransactionListTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link ReportFilterContract} from {@link NetcashModule#provideTax}
 */
public final class ProvidesReportFilterContractFactory implements Provider<ReportFilterContract> {
  private final NetcashModule module;

  /**
   * Asked on every get(); whether tasks are shared follows from this provider.
   */
  private final Provider<TransactionListTask> delegate;

  public ProvidesReportFilterContractFactory(NetcashModule module, Provider<TransactionListTask> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public ReportFilterContract get() {
    return provideReportFilterContract(module, delegate.get());
  }

  public static ProvidesReportFilterContractFactory create(NetcashModule module,
      Provider<TransactionListTask> delegate) {
    // Same as the constructor; the arguments are stored unchecked.
    return new ProvidesReportFilterContractFactory(module, delegate);
  }

  public static ReportFilterContract provideReportFilterContract(NetcashModule instance,
      TransactionListTask delegate) {
    // The return value of provideTax, if any, is discarded.
    instance.provideTax(delegate);
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // Fails with ClassCastException unless the task implements ReportFilterContract.
    return (ReportFilterContract) delegate;
  }
}
