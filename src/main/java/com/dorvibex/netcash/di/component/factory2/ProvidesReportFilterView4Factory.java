/*
 * Provides EstatementsFilterContract from a DateRangePresenter taken from the delegate provider.
 * The static provide method hands the presenter to the module's asClient, requires it non-null,
 * and returns it cast to the contract; get() only supplies the module and a fresh request to the
 * provider.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.PresentationModule;
import com.dorvibex.netcash.reports.presenter.DateRangePresenter;
import com.dorvibex.netcash.reports.presenter.EstatementsFilterContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link EstatementsFilterContract} from {@link PresentationModule#asClient}
 */
public final class ProvidesReportFilterView4Factory implements Provider<EstatementsFilterContract> {
  private final PresentationModule module;

  /**
   * Asked each time get() runs; the factory keeps no presenter.
   */
  private final Provider<DateRangePresenter> delegate;

  public ProvidesReportFilterView4Factory(PresentationModule module, Provider<DateRangePresenter> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public EstatementsFilterContract get() {
    // A null provider fails here with NullPointerException.
    return provideReportFilterView4(module, delegate.get());
  }

  public static ProvidesReportFilterView4Factory create(PresentationModule module,
      Provider<DateRangePresenter> delegate) {
    return new ProvidesReportFilterView4Factory(module, delegate);
  }

  public static EstatementsFilterContract provideReportFilterView4(PresentationModule instance,
      DateRangePresenter delegate) {
    // The return value of asClient is ignored.
    instance.asClient(delegate);
    // Checked after asClient, so the module can receive null before this throws.
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // The presenter must implement EstatementsFilterContract, or ClassCastException.
    return (EstatementsFilterContract) delegate;
  }
}
