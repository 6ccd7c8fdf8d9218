/*
 * Provider of IssuedCheckMapper instances for injection; each get() takes a JsonParserHelper from
 * its provider and builds a new mapper with it.
 */
package com.dorvibex.netcash.data.repository.checks.checklists.datasource.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class IssuedCheckMapperFactory implements Provider<IssuedCheckMapper> {
  private final Provider<JsonParserHelper> jsonHelperProvider;

  public IssuedCheckMapperFactory(Provider<JsonParserHelper> jsonHelperProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
  }

  @Override
  public IssuedCheckMapper get() {
    return newInstance(jsonHelperProvider.get());
  }

  public static IssuedCheckMapperFactory create(Provider<JsonParserHelper> jsonHelperProvider) {
    return new IssuedCheckMapperFactory(jsonHelperProvider);
  }

  /**
   * Builds a mapper directly from a helper already in hand; get() delegates here once it has
   * resolved the helper.
   */
  public static IssuedCheckMapper newInstance(JsonParserHelper jsonHelper) {
    return new IssuedCheckMapper(jsonHelper);
  }
}
