/*
 * Presents a SharePresenter as the ConfirmationView binding. On each get() the presenter is
 * fetched from the delegate provider, passed to the module's asRequestType, checked for null with
 * Dagger's Preconditions, and returned cast to ConfirmationView.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.PresentationModule;
import com.dorvibex.netcash.reports.presenter.ConfirmationView;
import com.dorvibex.netcash.reports.presenter.SharePresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link ConfirmationView} from {@link PresentationModule#asRequestType}
 */
public final class ProvidesConfirmationViewFactory implements Provider<ConfirmationView> {
  private final PresentationModule module;

  /**
   * Supplies the SharePresenter; whether get() yields a new or a shared one follows from this
   * provider.
   */
  private final Provider<SharePresenter> delegate;

  public ProvidesConfirmationViewFactory(PresentationModule module, Provider<SharePresenter> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public ConfirmationView get() {
    return provideConfirmationView(module, delegate.get());
  }

  public static ProvidesConfirmationViewFactory create(PresentationModule module,
      Provider<SharePresenter> delegate) {
    return new ProvidesConfirmationViewFactory(module, delegate);
  }

  public static ConfirmationView provideConfirmationView(PresentationModule instance, SharePresenter delegate) {
    // The return value of asRequestType is ignored, and this module call happens before the null
    // check.
    instance.asRequestType(delegate);
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException if the presenter's runtime class does not implement
    // ConfirmationView.
    return (ConfirmationView) delegate;
  }
}
