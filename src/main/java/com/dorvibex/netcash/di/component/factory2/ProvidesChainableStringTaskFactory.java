/*
 * Binds ChainableStringTask to a ProfileLoader taken from the delegate provider; the loader object
 * is returned as is, after the module's provideBranch has been called with it. The static provide
 * method holds the logic, and get() only supplies its two arguments.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.NetcashModule;
import com.dorvibex.netcash.tasks2.ChainableStringTask;
import com.dorvibex.netcash.tasks2.ProfileLoader;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link ChainableStringTask} from {@link NetcashModule#provideBranch}
 */
public final class ProvidesChainableStringTaskFactory implements Provider<ChainableStringTask> {
  private final NetcashModule module;

  private final Provider<ProfileLoader> delegate;

  public ProvidesChainableStringTaskFactory(NetcashModule module, Provider<ProfileLoader> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public ChainableStringTask get() {
    // Fetches a loader on each call rather than caching one in this factory.
    return provideChainableStringTask(module, delegate.get());
  }

  public static ProvidesChainableStringTaskFactory create(NetcashModule module,
      Provider<ProfileLoader> delegate) {
    return new ProvidesChainableStringTaskFactory(module, delegate);
  }

  public static ChainableStringTask provideChainableStringTask(NetcashModule instance, ProfileLoader delegate) {
    // Only the side effects of provideBranch matter here; its result is not kept.
    instance.provideBranch(delegate);
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // ClassCastException if the loader does not implement ChainableStringTask.
    return (ChainableStringTask) delegate;
  }
}
