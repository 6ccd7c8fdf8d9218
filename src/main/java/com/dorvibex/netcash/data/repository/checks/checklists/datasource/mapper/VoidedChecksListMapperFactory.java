/*
 * Provider for VoidedChecksListMapper; each get() asks its two providers for a JsonParserHelper
 * and a VoidedCheckMapper and builds a new list mapper from whatever they return at that moment.
 */
package com.dorvibex.netcash.data.repository.checks.checklists.datasource.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class VoidedChecksListMapperFactory implements Provider<VoidedChecksListMapper> {
  private final Provider<JsonParserHelper> jsonHelperProvider;

  private final Provider<VoidedCheckMapper> mapperProvider;

  public VoidedChecksListMapperFactory(
      Provider<JsonParserHelper> jsonHelperProvider, Provider<VoidedCheckMapper> mapperProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public VoidedChecksListMapper get() {
    return newInstance(jsonHelperProvider.get(), mapperProvider.get());
  }

  /**
   * Static equivalent of the constructor that keeps both providers for later get() calls.
   */
  public static VoidedChecksListMapperFactory create(
      Provider<JsonParserHelper> jsonHelperProvider, Provider<VoidedCheckMapper> mapperProvider) {
    return new VoidedChecksListMapperFactory(jsonHelperProvider, mapperProvider);
  }

  /**
   * Direct construction path used by get(); callers that already hold both dependencies can use it
   * without any Provider.
   */
  public static VoidedChecksListMapper newInstance(
      JsonParserHelper jsonHelper, VoidedCheckMapper mapper) {
    return new VoidedChecksListMapper(jsonHelper, mapper);
  }
}
