/*
 * Provider that builds a new AlertListMapper on each get call, drawing the JsonParserHelper and
 * the AlertMapper from their own providers. create wraps the two providers, and newInstance builds
 * the mapper from objects the caller already has.
 */
package com.dorvibex.netcash.alerts.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class AlertListMapperFactory implements Provider {
  private final Provider<JsonParserHelper> readerProvider;

  private final Provider<AlertMapper> alertMapperProvider;

  public AlertListMapperFactory(Provider<JsonParserHelper> readerProvider,
      Provider<AlertMapper> alertMapperProvider) {
    this.readerProvider = readerProvider;
    this.alertMapperProvider = alertMapperProvider;
  }

  public static AlertListMapperFactory create(Provider<JsonParserHelper> readerProvider,
      Provider<AlertMapper> alertMapperProvider) {
    return new AlertListMapperFactory(readerProvider, alertMapperProvider);
  }

  public static AlertListMapper newInstance(JsonParserHelper reader, AlertMapper alertMapper) {
    return new AlertListMapper(reader, alertMapper);
  }

  @Override
  public AlertListMapper get() {
    // Both providers are queried on every call, so each list mapper gets whatever instances those
    // providers return at that moment.
    return newInstance(readerProvider.get(), alertMapperProvider.get());
  }
}
