package com.dorvibex.netcash.di.providers;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Context that the module holds, with no other dependencies.
 */
public final class ContextFactory2 implements Provider<Context> {
  private final AppModule2 module;

  public ContextFactory2(AppModule2 module) {
    this.module = module;
  }

  public static ContextFactory2 create(AppModule2 module) {
    return new ContextFactory2(module);
  }

  public static Context provideContext(AppModule2 instance) {
    // A null Context throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
