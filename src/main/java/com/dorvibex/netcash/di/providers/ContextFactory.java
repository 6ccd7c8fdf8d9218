/*
 * Supplies a Context taken from ActivityModule.context(), which returns the module's BaseActivity,
 * so the injected Context is that activity object.
 */
package com.dorvibex.netcash.di.providers;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Provider<Context> {
  private final ActivityModule module;

  public ContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContextFactory create(ActivityModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(ActivityModule instance) {
    // Throws NullPointerException if the module holds a null activity.
    return Preconditions.checkNotNull(instance.context(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
