/*
 * Exposes a ReportsDocumentListPresenter as the ReportsDocumentListView binding. On each get() the
 * presenter is fetched from the delegate provider, passed to the module's asRequestKind, checked
 * for null, and returned as the same object typed as the view.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.PresentationModule;
import com.dorvibex.netcash.reports.presenter.ReportsDocumentListPresenter;
import com.dorvibex.netcash.reports.presenter.ReportsDocumentListView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link ReportsDocumentListView} from {@link PresentationModule#asRequestKind}
 */
public final class ProvidesReportsDocumentListViewFactory implements Provider<ReportsDocumentListView> {
  private final PresentationModule module;

  /**
   * Queried per get(); whether callers share a presenter depends on this provider.
   */
  private final Provider<ReportsDocumentListPresenter> delegate;

  public ProvidesReportsDocumentListViewFactory(PresentationModule module,
      Provider<ReportsDocumentListPresenter> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public ReportsDocumentListView get() {
    return provideReportsDocumentListView(module, delegate.get());
  }

  public static ProvidesReportsDocumentListViewFactory create(PresentationModule module,
      Provider<ReportsDocumentListPresenter> delegate) {
    // Same as calling the constructor; the arguments are stored unchecked.
    return new ProvidesReportsDocumentListViewFactory(module, delegate);
  }

  public static ReportsDocumentListView provideReportsDocumentListView(PresentationModule instance,
      ReportsDocumentListPresenter delegate) {
    // Any result of asRequestKind is discarded.
    instance.asRequestKind(delegate);
    // Runs after asRequestKind, so null reaches the module first.
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // ClassCastException if the presenter does not implement ReportsDocumentListView.
    return (ReportsDocumentListView) delegate;
  }
}
