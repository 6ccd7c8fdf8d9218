/*
 * Supplies an Android Context for injection by asking AppModule.provideContext() on every get(),
 * with no caching, and refusing to hand out null.
 */
package com.dorvibex.netcash.di.providers;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationContextFactory implements Provider<Context> {
  private final AppModule module;

  public ApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  public static ApplicationContextFactory create(AppModule module) {
    return new ApplicationContextFactory(module);
  }

  /**
   * Static form of the provision; a null from the module raises a NullPointerException carrying
   * the message below.
   */
  public static Context provideContext(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
