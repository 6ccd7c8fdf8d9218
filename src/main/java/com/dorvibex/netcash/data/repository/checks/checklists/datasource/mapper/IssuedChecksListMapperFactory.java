/*
 * Provider for IssuedChecksListMapper; each get() asks its two providers for a JsonParserHelper
 * and an IssuedCheckMapper and builds a new list mapper from whatever they return at that moment.
 */
package com.dorvibex.netcash.data.repository.checks.checklists.datasource.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class IssuedChecksListMapperFactory implements Provider<IssuedChecksListMapper> {
  private final Provider<JsonParserHelper> jsonHelperProvider;

  private final Provider<IssuedCheckMapper> mapperProvider;

  public IssuedChecksListMapperFactory(
      Provider<JsonParserHelper> jsonHelperProvider, Provider<IssuedCheckMapper> mapperProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public IssuedChecksListMapper get() {
    return newInstance(jsonHelperProvider.get(), mapperProvider.get());
  }

  /**
   * Static equivalent of the constructor that keeps both providers for later get() calls.
   */
  public static IssuedChecksListMapperFactory create(
      Provider<JsonParserHelper> jsonHelperProvider, Provider<IssuedCheckMapper> mapperProvider) {
    return new IssuedChecksListMapperFactory(jsonHelperProvider, mapperProvider);
  }

  /**
   * Direct construction path used by get(); callers that already hold both dependencies can use it
   * without any Provider.
   */
  public static IssuedChecksListMapper newInstance(
      JsonParserHelper jsonHelper, IssuedCheckMapper mapper) {
    return new IssuedChecksListMapper(jsonHelper, mapper);
  }
}
