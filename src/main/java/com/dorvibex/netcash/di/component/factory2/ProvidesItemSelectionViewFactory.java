/*
 * Exposes a ReportPresenter as the ItemSelectionView binding, running it through the module's
 * asLimitItem first. get() pulls the presenter from the delegate provider and defers to the static
 * provide method, which returns the presenter itself rather than anything the module call yields.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.PresentationModule;
import com.dorvibex.netcash.reports.presenter.ItemSelectionView;
import com.dorvibex.netcash.reports.presenter.ReportPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link ItemSelectionView} from {@link PresentationModule#asLimitItem}
 */
public final class ProvidesItemSelectionViewFactory implements Provider<ItemSelectionView> {
  private final PresentationModule module;

  /**
   * Source of the presenter; a null provider fails in get() with NullPointerException.
   */
  private final Provider<ReportPresenter> delegate;

  public ProvidesItemSelectionViewFactory(PresentationModule module, Provider<ReportPresenter> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public ItemSelectionView get() {
    return provideItemSelectionView(module, delegate.get());
  }

  public static ProvidesItemSelectionViewFactory create(PresentationModule module,
      Provider<ReportPresenter> delegate) {
    return new ProvidesItemSelectionViewFactory(module, delegate);
  }

  public static ItemSelectionView provideItemSelectionView(PresentationModule instance,
      ReportPresenter delegate) {
    instance.asLimitItem(delegate);
    // Comes after asLimitItem, so a null presenter is seen by the module before this throws.
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // ClassCastException unless the presenter implements ItemSelectionView.
    return (ItemSelectionView) delegate;
  }
}
