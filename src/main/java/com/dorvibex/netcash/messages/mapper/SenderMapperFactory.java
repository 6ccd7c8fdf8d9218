/*
 * Provider that builds a new SenderMapper on every get() call from the JSON helper its provider
 * currently returns. create wraps a helper provider, and newInstance builds a mapper directly.
 */
package com.dorvibex.netcash.messages.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class SenderMapperFactory implements Provider<SenderMapper> {
  private final Provider<JsonParserHelper> jsonHelperProvider;

  public SenderMapperFactory(Provider<JsonParserHelper> jsonHelperProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
  }

  @Override
  public SenderMapper get() {
    return newInstance(jsonHelperProvider.get());
  }

  public static SenderMapperFactory create(Provider<JsonParserHelper> jsonHelperProvider) {
    return new SenderMapperFactory(jsonHelperProvider);
  }

  public static SenderMapper newInstance(JsonParserHelper jsonHelper) {
    return new SenderMapper(jsonHelper);
  }
}
