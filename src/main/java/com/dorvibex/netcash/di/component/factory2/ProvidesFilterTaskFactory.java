/*
 * Exposes a FilterTaskImpl as the FilterTask binding, calling the module's provideIssue with it
 * first. The static provide method does the work; get() feeds it the module and a task freshly
 * requested from the delegate provider.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.NetcashModule;
import com.dorvibex.netcash.tasks2.FilterTask;
import com.dorvibex.netcash.tasks2.FilterTaskImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link FilterTask} from {@link NetcashModule#provideIssue}
 */
public final class ProvidesFilterTaskFactory implements Provider<FilterTask> {
  private final NetcashModule module;

  private final Provider<FilterTaskImpl> delegate;

  public ProvidesFilterTaskFactory(NetcashModule module, Provider<FilterTaskImpl> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public FilterTask get() {
    return provideFilterTask(module, delegate.get());
  }

  public static ProvidesFilterTaskFactory create(NetcashModule module,
      Provider<FilterTaskImpl> delegate) {
    return new ProvidesFilterTaskFactory(module, delegate);
  }

  public static FilterTask provideFilterTask(NetcashModule instance, FilterTaskImpl delegate) {
    // Only the side effects of provideIssue count; its result is dropped.
    instance.provideIssue(delegate);
    // NullPointerException with this message if the provider gave null.
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // Works only if the impl's runtime class implements FilterTask.
    return (FilterTask) delegate;
  }
}
