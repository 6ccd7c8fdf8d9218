package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.tasks2.DataSyncTask;
import com.dorvibex.netcash.tasks2.PlainTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the DataSyncTask from inputProvider as a PlainTask. Nothing is cached here, so each
 * get() asks inputProvider again.
 */
public final class SessionProviderFactory implements Provider{
  private final NetcashModule module;
  private final Provider<DataSyncTask> inputProvider;

  public SessionProviderFactory(NetcashModule module, Provider<DataSyncTask> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static SessionProviderFactory create(NetcashModule module, Provider<DataSyncTask> inputProvider) {
    return new SessionProviderFactory(module, inputProvider);
  }

  /**
   * Always returns input itself. provideReceipt runs before the null check, so it receives input
   * even when input is null.
   */
  public static PlainTask provideSession(NetcashModule instance, DataSyncTask input) {
    instance.provideReceipt(input);
    Preconditions.checkNotNull(input, "Cannot return null from a non-@Nullable @Provides method");
    return input;
  }

  @Override
  public PlainTask get() {
    PlainTask result = provideSession(module, inputProvider.get());
    return result;
  }
}
