/*
 * Exposes an ArpTypeSelectionPresenter as the ArpTypeSelectionView binding, passing it through the
 * module's asPaymentChannel on the way. Each get() pulls a presenter from the delegate provider
 * and hands it to the static provide method, which can also be called directly with a presenter
 * already built.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.PresentationModule;
import com.dorvibex.netcash.reports.presenter.ArpTypeSelectionPresenter;
import com.dorvibex.netcash.reports.presenter.ArpTypeSelectionView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link ArpTypeSelectionView} from {@link PresentationModule#asPaymentChannel}
 */
public final class ProvidesArpTypeSelectionViewFactory implements Provider<ArpTypeSelectionView> {
  private final PresentationModule module;

  private final Provider<ArpTypeSelectionPresenter> delegate;

  public ProvidesArpTypeSelectionViewFactory(PresentationModule module, Provider<ArpTypeSelectionPresenter> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public ArpTypeSelectionView get() {
    // A null delegate provider fails here with NullPointerException; a null presenter is caught a
    // step later.
    return provideArpTypeSelectionView(module, delegate.get());
  }

  public static ProvidesArpTypeSelectionViewFactory create(PresentationModule module, Provider<ArpTypeSelectionPresenter> delegate) {
    return new ProvidesArpTypeSelectionViewFactory(module, delegate);
  }

  public static ArpTypeSelectionView provideArpTypeSelectionView(PresentationModule instance, ArpTypeSelectionPresenter delegate) {
    instance.asPaymentChannel(delegate);
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // The presenter object itself is returned; this throws ClassCastException unless its runtime
    // class implements ArpTypeSelectionView.
    return (ArpTypeSelectionView) delegate;
  }
}
