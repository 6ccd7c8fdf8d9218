/*
 * Supplies a DateFormatter for injection. get() fetches a DefaultDateFormatter from its provider
 * and passes it to ConverterModule.bindDateFormatter, rejecting a null result. The static methods
 * let callers build the factory or run the provision directly.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.date.DefaultDateFormatter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidatorFactory implements Provider<DateFormatter> {
  private final ConverterModule module;

  /**
   * Resolved on each get(), immediately before the module call.
   */
  private final Provider<DefaultDateFormatter> sourceProvider;

  public ValidatorFactory(ConverterModule module,
      Provider<DefaultDateFormatter> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static ValidatorFactory create(ConverterModule module,
      Provider<DefaultDateFormatter> sourceProvider) {
    return new ValidatorFactory(module, sourceProvider);
  }

  public static DateFormatter provideValidator(ConverterModule instance,
      DefaultDateFormatter source) {
    // Throws NullPointerException with the message below if bindDateFormatter returns null.
    return Preconditions.checkNotNull(instance.bindDateFormatter(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DateFormatter get() {
    return provideValidator(module, sourceProvider.get());
  }
}
