/*
 * Supplies an ErrorMapper for injection. get() takes an ErrorMapperImpl from its provider and
 * passes it to ConverterModule.bindErrorMapper, rejecting a null result. The static methods allow
 * building the factory or running the provision directly.
 */
package com.dorvibex.netcash.di.providers;

import app.common.core.conversion.errors.ErrorMapper;
import app.common.core.conversion.errors.ErrorMapperImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorMapperFactory implements Provider<ErrorMapper> {
  private final ConverterModule module;

  /**
   * Asked for an ErrorMapperImpl on each get(), with no caching at this level.
   */
  private final Provider<ErrorMapperImpl> sourceProvider;

  public ErrorMapperFactory(ConverterModule module,
      Provider<ErrorMapperImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static ErrorMapperFactory create(ConverterModule module,
      Provider<ErrorMapperImpl> sourceProvider) {
    return new ErrorMapperFactory(module, sourceProvider);
  }

  public static ErrorMapper provideErrorMapper(ConverterModule instance,
      ErrorMapperImpl source) {
    // Converts a null from the module into a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.bindErrorMapper(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ErrorMapper get() {
    return provideErrorMapper(module, sourceProvider.get());
  }
}
