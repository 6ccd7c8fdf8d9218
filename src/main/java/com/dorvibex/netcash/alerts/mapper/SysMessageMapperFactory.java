/*
 * Provider that returns a new SysMessageMapper from each get call, built from a JsonParserHelper
 * obtained from the wrapped provider at that moment. newInstance offers the same construction for
 * a helper the caller already holds.
 */
package com.dorvibex.netcash.alerts.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class SysMessageMapperFactory implements Provider {
  private final Provider<JsonParserHelper> readerProvider;

  public SysMessageMapperFactory(Provider<JsonParserHelper> readerProvider) {
    this.readerProvider = readerProvider;
  }

  public static SysMessageMapperFactory create(Provider<JsonParserHelper> readerProvider) {
    return new SysMessageMapperFactory(readerProvider);
  }

  public static SysMessageMapper newInstance(JsonParserHelper reader) {
    return new SysMessageMapper(reader);
  }

  @Override
  public SysMessageMapper get() {
    return newInstance(readerProvider.get());
  }
}
