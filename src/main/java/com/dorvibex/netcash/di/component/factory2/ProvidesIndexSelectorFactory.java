/*
 * Provides IndexSelector by casting an EntityLoadTask from the delegate provider, after the
 * module's provideFilter has been called with it. No new object is built here; the result is the
 * task the provider gave.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.NetcashModule;
import com.dorvibex.netcash.tasks2.EntityLoadTask;
import com.dorvibex.netcash.tasks2.IndexSelector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link IndexSelector} from {@link NetcashModule#provideFilter}
 */
public final class ProvidesIndexSelectorFactory implements Provider<IndexSelector> {
  private final NetcashModule module;

  /**
   * Asked on every get(); whether the task is shared depends on this provider.
   */
  private final Provider<EntityLoadTask> delegate;

  public ProvidesIndexSelectorFactory(NetcashModule module, Provider<EntityLoadTask> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public IndexSelector get() {
    return provideIndexSelector(module, delegate.get());
  }

  public static ProvidesIndexSelectorFactory create(NetcashModule module,
      Provider<EntityLoadTask> delegate) {
    return new ProvidesIndexSelectorFactory(module, delegate);
  }

  public static IndexSelector provideIndexSelector(NetcashModule instance, EntityLoadTask delegate) {
    // The return value of provideFilter, if any, is ignored.
    instance.provideFilter(delegate);
    // A null task reaches provideFilter first and is rejected only here.
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // ClassCastException unless the task's runtime class implements IndexSelector.
    return (IndexSelector) delegate;
  }
}
