/*
 * Provider that creates a new AlertMapper on each get call from a JsonParserHelper taken from the
 * wrapped provider. The static newInstance builds one from an existing helper, and create wraps a
 * provider.
 */
package com.dorvibex.netcash.alerts.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class AlertMapperFactory implements Provider {
  private final Provider<JsonParserHelper> readerProvider;

  public AlertMapperFactory(Provider<JsonParserHelper> readerProvider) {
    this.readerProvider = readerProvider;
  }

  public static AlertMapperFactory create(Provider<JsonParserHelper> readerProvider) {
    return new AlertMapperFactory(readerProvider);
  }

  public static AlertMapper newInstance(JsonParserHelper reader) {
    return new AlertMapper(reader);
  }

  @Override
  public AlertMapper get() {
    return newInstance(readerProvider.get());
  }
}
