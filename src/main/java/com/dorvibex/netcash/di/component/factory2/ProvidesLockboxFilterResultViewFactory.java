package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.PresentationModule;
import com.dorvibex.netcash.presentation.reports.presenter.LockboxFilterResultView;
import com.dorvibex.netcash.reports.presenter.PrintQueuePresenter4;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link LockboxFilterResultView} from {@link PresentationModule#asReport}
 */
public final class ProvidesLockboxFilterResultViewFactory implements Provider<LockboxFilterResultView> {
  private final PresentationModule module;

  private final Provider<PrintQueuePresenter4> delegate;

  public ProvidesLockboxFilterResultViewFactory(PresentationModule module,
      Provider<PrintQueuePresenter4> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public LockboxFilterResultView get() {
    // Each call pulls the presenter from the delegate. Nothing is cached here, so any scoping
    // comes from that provider.
    return provideLockboxFilterResultView(module, delegate.get());
  }

  public static ProvidesLockboxFilterResultViewFactory create(PresentationModule module,
      Provider<PrintQueuePresenter4> delegate) {
    return new ProvidesLockboxFilterResultViewFactory(module, delegate);
  }

  public static LockboxFilterResultView provideLockboxFilterResultView(PresentationModule instance,
      PrintQueuePresenter4 delegate) {
    // Invoked with the presenter before the null check runs.
    instance.asReport(delegate);
    // Null fails with NullPointerException and this message.
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // Needs the presenter to implement LockboxFilterResultView, or ClassCastException follows.
    return (LockboxFilterResultView) delegate;
  }
}
