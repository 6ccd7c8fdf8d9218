/*
 * Builds TransactionDetailsMapper objects for dependency injection, either from the two providers
 * the factory holds or straight from dependencies already at hand. get() asks each provider for a
 * value at call time and passes both to newInstance, which calls the mapper constructor, so every
 * get() yields a new mapper.
 */
package com.dorvibex.netcash.consult.mapper;

import javax.inject.Provider;

/**
 * Class that provides TransactionDetailsMapper instances.
 */
public final class TransactionDetailsMapperFactory implements Provider {
  /**
   * This provider is queried on each get() call, not when the factory is built, so the date
   * formatter is resolved only when a mapper is needed.
   */
  private final Provider<com.dorvibex.netcash.formatter.date.DateFormatter> dateFormatterProvider;
  private final Provider<app.core.resources.ResourceProvider> resourcesProvider;

  public TransactionDetailsMapperFactory(
      Provider<com.dorvibex.netcash.formatter.date.DateFormatter> dateFormatterProvider,
      Provider<app.core.resources.ResourceProvider> resourcesProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static TransactionDetailsMapperFactory create(
      Provider<com.dorvibex.netcash.formatter.date.DateFormatter> dateFormatterProvider,
      Provider<app.core.resources.ResourceProvider> resourcesProvider
  ) {
    return new TransactionDetailsMapperFactory(dateFormatterProvider, resourcesProvider);
  }

  /**
   * Lets callers build a mapper from dependencies they already hold, without providers; the
   * argument order matches the mapper constructor.
   */
  public static TransactionDetailsMapper newInstance(
      com.dorvibex.netcash.formatter.date.DateFormatter dateFormatter,
      app.core.resources.ResourceProvider resources
  ) {
    return new TransactionDetailsMapper(
            dateFormatter,
            resources
    );
  }

  @Override
  public TransactionDetailsMapper get() {
    return newInstance(
            dateFormatterProvider.get(),
            resourcesProvider.get()
    );
  }
}
