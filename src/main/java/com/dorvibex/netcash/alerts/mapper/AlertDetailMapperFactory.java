/*
 * Provider that builds a fresh AlertDetailMapper on each get call from a JsonParserHelper pulled
 * from the wrapped provider. newInstance builds one directly from a helper the caller already
 * holds.
 */
package com.dorvibex.netcash.alerts.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class AlertDetailMapperFactory implements Provider {
  private final Provider<JsonParserHelper> readerProvider;

  public AlertDetailMapperFactory(Provider<JsonParserHelper> readerProvider) {
    this.readerProvider = readerProvider;
  }

  public static AlertDetailMapperFactory create(Provider<JsonParserHelper> readerProvider) {
    return new AlertDetailMapperFactory(readerProvider);
  }

  public static AlertDetailMapper newInstance(JsonParserHelper reader) {
    return new AlertDetailMapper(reader);
  }

  @Override
  public AlertDetailMapper get() {
    // Nothing is cached: every call asks readerProvider again and returns a new mapper.
    return newInstance(readerProvider.get());
  }
}
