/*
 * Provider for MessageOrListMapper that keeps a JSON helper provider and a MessageMapper provider
 * and builds a new mapper from their current values.
 */
package com.dorvibex.netcash.messages.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class MessageOrListMapperFactory implements Provider<MessageOrListMapper> {
  private final Provider<JsonParserHelper> jsonHelperProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  public MessageOrListMapperFactory(
      Provider<JsonParserHelper> jsonHelperProvider,
      Provider<MessageMapper> messageMapperProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
    this.messageMapperProvider = messageMapperProvider;
  }

  /**
   * Resolves both providers on every call, so each returned mapper gets whatever instances the
   * providers hand out at that moment.
   */
  @Override
  public MessageOrListMapper get() {
    return newInstance(jsonHelperProvider.get(), messageMapperProvider.get());
  }

  /**
   * create only stores the providers, while newInstance builds a mapper at once from ready-made
   * dependencies.
   */
  public static MessageOrListMapperFactory create(
      Provider<JsonParserHelper> jsonHelperProvider,
      Provider<MessageMapper> messageMapperProvider) {
    return new MessageOrListMapperFactory(jsonHelperProvider, messageMapperProvider);
  }

  public static MessageOrListMapper newInstance(
      JsonParserHelper jsonHelper, MessageMapper messageMapper) {
    return new MessageOrListMapper(jsonHelper, messageMapper);
  }
}
