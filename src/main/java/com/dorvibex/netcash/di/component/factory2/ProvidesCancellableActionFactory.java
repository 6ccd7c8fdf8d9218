/*
 * Provides a CancellableAction by obtaining a LoadItemsTask and passing the same task object back
 * under the CancellableAction type. The static method runs the module's provideHistory, then the
 * null check, then the cast, in that order.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.NetcashModule;
import com.dorvibex.netcash.tasks2.CancellableAction;
import com.dorvibex.netcash.tasks2.LoadItemsTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link CancellableAction} from {@link NetcashModule#provideHistory}
 */
public final class ProvidesCancellableActionFactory implements Provider<CancellableAction> {
  private final NetcashModule module;

  /**
   * Source of the task; asked once per get() call, with sharing decided by this provider.
   */
  private final Provider<LoadItemsTask> delegate;

  public ProvidesCancellableActionFactory(NetcashModule module, Provider<LoadItemsTask> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public CancellableAction get() {
    return provideCancellableAction(module, delegate.get());
  }

  public static ProvidesCancellableActionFactory create(NetcashModule module,
      Provider<LoadItemsTask> delegate) {
    return new ProvidesCancellableActionFactory(module, delegate);
  }

  public static CancellableAction provideCancellableAction(NetcashModule instance, LoadItemsTask delegate) {
    // Any return value of provideHistory is dropped, so the binding is always the task supplied.
    instance.provideHistory(delegate);
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // ClassCastException here if the task's runtime class does not implement CancellableAction.
    return (CancellableAction) delegate;
  }
}
