/*
 * Supplies a RemoteBranchSource by handing a RemoteBranchSourceImpl to
 * AdapterModule.bindEntityStore. provideOperativeEvent makes that call and rejects a null result
 * with NullPointerException.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.branches.remote.RemoteBranchSource;
import com.dorvibex.netcash.branches.remote.RemoteBranchSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperativeEventFactory implements Provider<RemoteBranchSource> {
  private final AdapterModule module;

  /**
   * Holds the provider of the concrete implementation passed to the module; it is stored here and
   * only queried when get() runs.
   */
  private final Provider<RemoteBranchSourceImpl> remoteBranchSourceImplProvider;

  public OperativeEventFactory(AdapterModule module,
      Provider<RemoteBranchSourceImpl> remoteBranchSourceImplProvider) {
    this.module = module;
    this.remoteBranchSourceImplProvider = remoteBranchSourceImplProvider;
  }

  public static OperativeEventFactory create(AdapterModule module,
      Provider<RemoteBranchSourceImpl> remoteBranchSourceImplProvider) {
    return new OperativeEventFactory(module, remoteBranchSourceImplProvider);
  }

  public static RemoteBranchSource provideOperativeEvent(AdapterModule instance,
      RemoteBranchSourceImpl operativeEvent) {
    // Whatever bindEntityStore returns is what callers receive. It is checked only for null.
    return Preconditions.checkNotNull(instance.bindEntityStore(operativeEvent), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RemoteBranchSource get() {
    // The implementation is fetched on every get(), so the scoping of remoteBranchSourceImplProvider
    // decides whether it is shared.
    return provideOperativeEvent(module, remoteBranchSourceImplProvider.get());
  }
}
