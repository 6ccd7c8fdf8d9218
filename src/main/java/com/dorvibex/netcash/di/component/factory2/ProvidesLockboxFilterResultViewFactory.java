/*
 * Supplies ElectronicReportsResultsContract from an ElectronicReportsResultsPresenter obtained via
 * the delegate provider. The static provide method passes the presenter to the module's asReport,
 * requires it non-null, and returns the same presenter under the contract type; get() just fills
 * in the module and a presenter from the provider.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.PresentationModule;
import com.dorvibex.netcash.reports.presenter.ElectronicReportsResultsPresenter;
import com.dorvibex.netcash.reports.presenter.ElectronicReportsResultsContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link ElectronicReportsResultsContract} from {@link PresentationModule#asReport}
 */
public final class ProvidesLockboxFilterResultViewFactory implements Provider<ElectronicReportsResultsContract> {
  private final PresentationModule module;

  /**
   * Asked once per get(), so sharing of the presenter follows this provider's scoping.
   */
  private final Provider<ElectronicReportsResultsPresenter> delegate;

  public ProvidesLockboxFilterResultViewFactory(PresentationModule module,
      Provider<ElectronicReportsResultsPresenter> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public ElectronicReportsResultsContract get() {
    // A null provider fails here with NullPointerException before the module is reached.
    return provideLockboxFilterResultView(module, delegate.get());
  }

  public static ProvidesLockboxFilterResultViewFactory create(PresentationModule module,
      Provider<ElectronicReportsResultsPresenter> delegate) {
    return new ProvidesLockboxFilterResultViewFactory(module, delegate);
  }

  public static ElectronicReportsResultsContract provideLockboxFilterResultView(PresentationModule instance,
      ElectronicReportsResultsPresenter delegate) {
    // Whatever asReport returns is discarded.
    instance.asReport(delegate);
    // Executes after asReport, so the module can be handed null before this throws
    // NullPointerException.
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // Needs the presenter to implement ElectronicReportsResultsContract, or ClassCastException follows.
    return (ElectronicReportsResultsContract) delegate;
  }
}
