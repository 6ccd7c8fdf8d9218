/*
 * Supplies the FilterRequest binding from a DownloadStatementTask produced by the delegate
 * provider, returning that same task unwrapped once the module's provideCurrency has seen it.
 * get() only gathers the arguments for the static provide method.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.NetcashModule;
import com.dorvibex.netcash.tasks2.DownloadStatementTask;
import com.dorvibex.netcash.tasks2.FilterRequest;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link FilterRequest} from {@link NetcashModule#provideCurrency}
 */
public final class ProvidesFilterRequestFactory implements Provider<FilterRequest> {
  private final NetcashModule module;

  private final Provider<DownloadStatementTask> delegate;

  public ProvidesFilterRequestFactory(NetcashModule module, Provider<DownloadStatementTask> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public FilterRequest get() {
    return provideFilterRequest(module, delegate.get());
  }

  public static ProvidesFilterRequestFactory create(NetcashModule module,
      Provider<DownloadStatementTask> delegate) {
    // Equivalent to the public constructor; neither validates its arguments.
    return new ProvidesFilterRequestFactory(module, delegate);
  }

  public static FilterRequest provideFilterRequest(NetcashModule instance, DownloadStatementTask delegate) {
    // Called before the null check, so provideCurrency can receive null.
    instance.provideCurrency(delegate);
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException when the task does not implement FilterRequest.
    return (FilterRequest) delegate;
  }
}
