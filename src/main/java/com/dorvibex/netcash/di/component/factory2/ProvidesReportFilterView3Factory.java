/*
 * Binds ElectronicReportsFilterContract to an ElectronicReportsFilterPresenter from the delegate
 * provider, returning that same object without wrapping it. Each get() passes a newly requested
 * presenter to the static provide method, which runs the module's asNotice, then the null check,
 * then the cast; callers with a presenter in hand can call that method directly.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.PresentationModule;
import com.dorvibex.netcash.reports.presenter.ElectronicReportsFilterPresenter;
import com.dorvibex.netcash.reports.presenter.ElectronicReportsFilterContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link ElectronicReportsFilterContract} from {@link PresentationModule#asNotice}
 */
public final class ProvidesReportFilterView3Factory implements Provider<ElectronicReportsFilterContract> {
  private final PresentationModule module;

  /**
   * Source of the presenter; whether it is shared depends on how this provider is scoped.
   */
  private final Provider<ElectronicReportsFilterPresenter> delegate;

  public ProvidesReportFilterView3Factory(PresentationModule module,
      Provider<ElectronicReportsFilterPresenter> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public ElectronicReportsFilterContract get() {
    return provideReportFilterView3(module, delegate.get());
  }

  public static ProvidesReportFilterView3Factory create(PresentationModule module,
      Provider<ElectronicReportsFilterPresenter> delegate) {
    // Same as the constructor; neither checks its arguments for null.
    return new ProvidesReportFilterView3Factory(module, delegate);
  }

  public static ElectronicReportsFilterContract provideReportFilterView3(PresentationModule instance,
      ElectronicReportsFilterPresenter delegate) {
    // The result of asNotice, if any, is dropped; the binding is the presenter passed in.
    instance.asNotice(delegate);
    // A null presenter reaches asNotice first and is only rejected here.
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException unless the presenter implements ElectronicReportsFilterContract.
    return (ElectronicReportsFilterContract) delegate;
  }
}
