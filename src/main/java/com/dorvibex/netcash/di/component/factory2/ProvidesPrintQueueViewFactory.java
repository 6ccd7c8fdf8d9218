/*
 * Binds PrintQueueView to a LockboxDepositsPresenter supplied by the delegate provider, returning
 * the presenter itself once the module's asBatchItem has been called with it. The logic sits in
 * the static provide method; get() only supplies the module and a presenter.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.PresentationModule;
import com.dorvibex.netcash.reports.presenter.LockboxDepositsPresenter;
import com.dorvibex.netcash.reports.presenter.PrintQueueView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link PrintQueueView} from {@link PresentationModule#asBatchItem}
 */
public final class ProvidesPrintQueueViewFactory implements Provider<PrintQueueView> {
  private final PresentationModule module;

  /**
   * Requested on each get(); no presenter is held by this factory.
   */
  private final Provider<LockboxDepositsPresenter> delegate;

  public ProvidesPrintQueueViewFactory(PresentationModule module,
      Provider<LockboxDepositsPresenter> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public PrintQueueView get() {
    return providePrintQueueView(module, delegate.get());
  }

  public static ProvidesPrintQueueViewFactory create(PresentationModule module,
      Provider<LockboxDepositsPresenter> delegate) {
    return new ProvidesPrintQueueViewFactory(module, delegate);
  }

  public static PrintQueueView providePrintQueueView(PresentationModule instance,
      LockboxDepositsPresenter delegate) {
    // The result of asBatchItem is not used.
    instance.asBatchItem(delegate);
    // The module call precedes this check, so asBatchItem may see null.
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // ClassCastException if the presenter's runtime class does not implement PrintQueueView.
    return (PrintQueueView) delegate;
  }
}
