/*
 * Supplies a RemoteCashFlowSource for injection. get() obtains a RemoteCashFlowSourceImpl from its
 * provider and hands it to RepositoryModule.bindRemoteCashFlowSource, rejecting a null result. The
 * factory caches nothing, so each get() repeats both steps.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.cashflow.remote.RemoteCashFlowSource;
import com.dorvibex.netcash.cashflow.remote.RemoteCashFlowSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompassDelegateFactory implements Provider<RemoteCashFlowSource> {
  private final RepositoryModule module;

  /**
   * Asked for a RemoteCashFlowSourceImpl on each get(); its binding decides whether instances are
   * shared.
   */
  private final Provider<RemoteCashFlowSourceImpl> sourceProvider;

  public CompassDelegateFactory(RepositoryModule module,
      Provider<RemoteCashFlowSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static CompassDelegateFactory create(RepositoryModule module,
      Provider<RemoteCashFlowSourceImpl> sourceProvider) {
    return new CompassDelegateFactory(module, sourceProvider);
  }

  public static RemoteCashFlowSource provideDelegate(RepositoryModule instance,
      RemoteCashFlowSourceImpl source) {
    // A null from the module becomes a NullPointerException with the message below rather than a
    // null dependency.
    return Preconditions.checkNotNull(instance.bindRemoteCashFlowSource(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RemoteCashFlowSource get() {
    return provideDelegate(module, sourceProvider.get());
  }
}
