package com.dorvibex.netcash.di.providers;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Context that the module holds, with no other dependencies.
 */
public final class ContextFactory2 implements Provider<Context> {
  private final AppModule module;

  public ContextFactory2(AppModule module) {
    this.module = module;
  }

  public static ContextFactory2 create(AppModule module) {
    return new ContextFactory2(module);
  }

  public static Context provideContext(AppModule instance) {
    // A null Context throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
