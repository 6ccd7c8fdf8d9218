/*
 * Provides DownloadItemTask by returning the DownloadItemTaskImpl from the delegate provider under
 * the interface type, after first passing it to the module's provideUser. Callers already holding
 * an impl can use the static provide method directly and skip the provider.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.NetcashModule;
import com.dorvibex.netcash.tasks2.DownloadItemTask;
import com.dorvibex.netcash.tasks2.DownloadItemTaskImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link DownloadItemTask} from {@link NetcashModule#provideUser}
 */
public final class ProvidesDownloadItemTaskFactory implements Provider<DownloadItemTask> {
  private final NetcashModule module;

  /**
   * Read on every get(); a null provider makes get() fail with NullPointerException.
   */
  private final Provider<DownloadItemTaskImpl> delegate;

  public ProvidesDownloadItemTaskFactory(NetcashModule module, Provider<DownloadItemTaskImpl> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public DownloadItemTask get() {
    return provideDownloadItemTask(module, delegate.get());
  }

  public static ProvidesDownloadItemTaskFactory create(NetcashModule module,
      Provider<DownloadItemTaskImpl> delegate) {
    return new ProvidesDownloadItemTaskFactory(module, delegate);
  }

  public static DownloadItemTask provideDownloadItemTask(NetcashModule instance, DownloadItemTaskImpl delegate) {
    instance.provideUser(delegate);
    // Placed after provideUser, so the module sees the task even when it is null.
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // Fails with ClassCastException unless the impl's runtime class implements DownloadItemTask.
    return (DownloadItemTask) delegate;
  }
}
