/*
 * Exposes a DateHelperImpl from dependencyProvider as DateHelper. Each get() asks the provider
 * again, passes the value to NetcashModule.bindCrypto, ignores that call's result and returns the
 * same object.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import app.date.DateHelper;
import app.date.DateHelperImpl;

import javax.inject.Provider;

public final class DateHelperFactory implements Provider {
  private final NetcashModule module;

  private final Provider<DateHelperImpl> dependencyProvider;

  public DateHelperFactory(NetcashModule module, Provider<DateHelperImpl> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DateHelper get() {
    return provideLogger(module, dependencyProvider.get());
  }

  public static DateHelperFactory create(NetcashModule module,
      Provider<DateHelperImpl> dependencyProvider) {
    return new DateHelperFactory(module, dependencyProvider);
  }

  /**
   * Static path that needs no factory instance; get() delegates here.
   */
  public static DateHelper provideLogger(NetcashModule module, DateHelperImpl dependency) {
    module.bindCrypto(dependency);
    // Rejects a null implementation with NullPointerException carrying this message.
    Preconditions.checkNotNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
    return dependency;
  }
}
