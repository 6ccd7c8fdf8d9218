/*
 * Provider that produces a new SysMessageListMapper on each get call, fetching the
 * JsonParserHelper and SysMessageMapper from their providers at that time. create wraps the two
 * providers, and newInstance builds a mapper from instances the caller already holds, bypassing
 * the providers.
 */
package com.dorvibex.netcash.alerts.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class SysMessageListMapperFactory implements Provider {
  private final Provider<JsonParserHelper> readerProvider;

  private final Provider<SysMessageMapper> messageMapperProvider;

  public SysMessageListMapperFactory(Provider<JsonParserHelper> readerProvider,
      Provider<SysMessageMapper> messageMapperProvider) {
    this.readerProvider = readerProvider;
    this.messageMapperProvider = messageMapperProvider;
  }

  public static SysMessageListMapperFactory create(Provider<JsonParserHelper> readerProvider,
      Provider<SysMessageMapper> messageMapperProvider) {
    return new SysMessageListMapperFactory(readerProvider, messageMapperProvider);
  }

  public static SysMessageListMapper newInstance(JsonParserHelper reader,
      SysMessageMapper messageMapper) {
    return new SysMessageListMapper(reader, messageMapper);
  }

  @Override
  public SysMessageListMapper get() {
    return newInstance(readerProvider.get(), messageMapperProvider.get());
  }
}
