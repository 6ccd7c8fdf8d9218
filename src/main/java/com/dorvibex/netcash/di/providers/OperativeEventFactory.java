package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.branches.remote.RemoteBranchSource;
import com.dorvibex.netcash.branches.remote.RemoteBranchSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes a RemoteBranchSourceImpl as RemoteBranchSource through AdapterModule.bindEntityStore.
 */
public final class OperativeEventFactory implements Provider<RemoteBranchSource> {
  private final AdapterModule module;

  private final Provider<RemoteBranchSourceImpl> operativeEventProvider;

  public OperativeEventFactory(AdapterModule module,
      Provider<RemoteBranchSourceImpl> operativeEventProvider) {
    this.module = module;
    this.operativeEventProvider = operativeEventProvider;
  }

  public static OperativeEventFactory create(AdapterModule module,
      Provider<RemoteBranchSourceImpl> operativeEventProvider) {
    return new OperativeEventFactory(module, operativeEventProvider);
  }

  public static RemoteBranchSource provideOperativeEvent(AdapterModule instance,
      RemoteBranchSourceImpl operativeEvent) {
    // Throws NullPointerException with this message if bindEntityStore returns null.
    return Preconditions.checkNotNull(instance.bindEntityStore(operativeEvent), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RemoteBranchSource get() {
    // The implementation is fetched on every get(), so the scoping of operativeEventProvider
    // decides whether it is shared.
    return provideOperativeEvent(module, operativeEventProvider.get());
  }
}
