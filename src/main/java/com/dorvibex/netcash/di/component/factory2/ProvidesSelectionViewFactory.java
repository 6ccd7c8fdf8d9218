/*
 * Provides SelectionView by returning a SelectionPresenter from the delegate provider, after the
 * module's asHistory has been called with it. The static provide method performs module call, null
 * check and cast in that order; get() just supplies its arguments.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.PresentationModule;
import com.dorvibex.netcash.reports.presenter.SelectionPresenter;
import com.dorvibex.netcash.reports.presenter.SelectionView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link SelectionView} from {@link PresentationModule#asHistory}
 */
public final class ProvidesSelectionViewFactory implements Provider<SelectionView> {
  private final PresentationModule module;

  /**
   * Requested on each get(); this factory holds no presenter.
   */
  private final Provider<SelectionPresenter> delegate;

  public ProvidesSelectionViewFactory(PresentationModule module, Provider<SelectionPresenter> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public SelectionView get() {
    return provideSelectionView(module, delegate.get());
  }

  public static ProvidesSelectionViewFactory create(PresentationModule module,
      Provider<SelectionPresenter> delegate) {
    return new ProvidesSelectionViewFactory(module, delegate);
  }

  public static SelectionView provideSelectionView(PresentationModule instance,
      SelectionPresenter delegate) {
    // Whatever asHistory returns is discarded.
    instance.asHistory(delegate);
    // Null presenters reach asHistory first and fail only here.
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // ClassCastException unless the presenter's runtime class implements SelectionView.
    return (SelectionView) delegate;
  }
}
