/*
 * Supplies LockboxFilterContract from a LockboxFilterPresenter obtained through the delegate
 * provider. The static provide method calls the module's asBatch with the presenter, checks it is
 * non-null, and returns that same presenter typed as the contract; get() just gathers the module
 * and a presenter for it.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.PresentationModule;
import com.dorvibex.netcash.reports.presenter.LockboxFilterPresenter;
import com.dorvibex.netcash.reports.presenter.LockboxFilterContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link LockboxFilterContract} from {@link PresentationModule#asBatch}
 */
public final class ProvidesReportFilterView2Factory implements Provider<LockboxFilterContract> {
  private final PresentationModule module;

  /**
   * Consulted once per get(), so this factory caches nothing.
   */
  private final Provider<LockboxFilterPresenter> delegate;

  public ProvidesReportFilterView2Factory(PresentationModule module,
      Provider<LockboxFilterPresenter> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public LockboxFilterContract get() {
    // NullPointerException here if the provider field is null.
    return provideReportFilterView2(module, delegate.get());
  }

  public static ProvidesReportFilterView2Factory create(PresentationModule module,
      Provider<LockboxFilterPresenter> delegate) {
    return new ProvidesReportFilterView2Factory(module, delegate);
  }

  public static LockboxFilterContract provideReportFilterView2(PresentationModule instance,
      LockboxFilterPresenter delegate) {
    // The value asBatch returns is not used.
    instance.asBatch(delegate);
    // Follows asBatch, so the module may be handed null before this throws with the given message.
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // The presenter must implement LockboxFilterContract, otherwise ClassCastException.
    return (LockboxFilterContract) delegate;
  }
}
