/*
 * Provides a DateFormatter by taking a DefaultDateFormatter from dependencyProvider on each get().
 * NetcashModule.bindPaymentsRepository receives the formatter but its return value is unused, so
 * the formatter object itself is returned.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.format.DateFormatter;
import com.dorvibex.netcash.format.DefaultDateFormatter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExportFactory implements Provider {
  private final NetcashModule module;

  private final Provider<DefaultDateFormatter> dependencyProvider;

  public ExportFactory(NetcashModule module, Provider<DefaultDateFormatter> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DateFormatter get() {
    return provideExport(module, dependencyProvider.get());
  }

  /**
   * Static counterpart of the constructor; it keeps no shared state.
   */
  public static ExportFactory create(NetcashModule module,
      Provider<DefaultDateFormatter> dependencyProvider) {
    return new ExportFactory(module, dependencyProvider);
  }

  public static DateFormatter provideExport(NetcashModule module, DefaultDateFormatter dependency) {
    module.bindPaymentsRepository(dependency);
    // Throws NullPointerException with this message if the provider yields null.
    Preconditions.checkNotNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
    return dependency;
  }
}
