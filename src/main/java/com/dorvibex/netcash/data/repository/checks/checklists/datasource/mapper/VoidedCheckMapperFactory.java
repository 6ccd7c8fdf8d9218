/*
 * Provider of VoidedCheckMapper instances for injection; each get() takes a JsonParserHelper from
 * its provider and builds a new mapper with it.
 */
package com.dorvibex.netcash.data.repository.checks.checklists.datasource.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class VoidedCheckMapperFactory implements Provider<VoidedCheckMapper> {
  private final Provider<JsonParserHelper> jsonHelperProvider;

  public VoidedCheckMapperFactory(Provider<JsonParserHelper> jsonHelperProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
  }

  @Override
  public VoidedCheckMapper get() {
    return newInstance(jsonHelperProvider.get());
  }

  public static VoidedCheckMapperFactory create(Provider<JsonParserHelper> jsonHelperProvider) {
    return new VoidedCheckMapperFactory(jsonHelperProvider);
  }

  /**
   * Builds a mapper directly from a helper already in hand; get() delegates here once it has
   * resolved the helper.
   */
  public static VoidedCheckMapper newInstance(JsonParserHelper jsonHelper) {
    return new VoidedCheckMapper(jsonHelper);
  }
}
