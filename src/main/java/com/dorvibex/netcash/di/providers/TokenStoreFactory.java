/*
 * Supplies an EventBus2 built by NetcashModule.provideTokenStore from a Logger. Each get() asks
 * dependencyProvider for the logger and returns what the module builds.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.commons.util.eventbus.EventBus2;
import app.core.log.Logger;

import javax.inject.Provider;

public final class TokenStoreFactory implements Provider {
  private final NetcashModule module;

  private final Provider<Logger> dependencyProvider;

  public TokenStoreFactory(NetcashModule module, Provider<Logger> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public EventBus2 get() {
    return provideTokenStore(module, dependencyProvider.get());
  }

  public static TokenStoreFactory create(NetcashModule module,
      Provider<Logger> dependencyProvider) {
    return new TokenStoreFactory(module, dependencyProvider);
  }

  public static EventBus2 provideTokenStore(NetcashModule module, Logger dependency) {
    // Here the module's return value is used rather than the argument, so the bus is whatever the
    // module constructs from the logger.
    EventBus2 store = module.provideTokenStore(dependency);
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
