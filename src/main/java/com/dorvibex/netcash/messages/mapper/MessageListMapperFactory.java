/*
 * Provider for MessageListMapper that keeps one provider for the JSON helper and one for
 * MessageMapper, and combines their current values into a new list mapper.
 */
package com.dorvibex.netcash.messages.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class MessageListMapperFactory implements Provider<MessageListMapper> {
  private final Provider<JsonParserHelper> jsonHelperProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  public MessageListMapperFactory(
      Provider<JsonParserHelper> jsonHelperProvider,
      Provider<MessageMapper> messageMapperProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
    this.messageMapperProvider = messageMapperProvider;
  }

  /**
   * Both providers are resolved on every call, so a new MessageListMapper is returned each time,
   * and any sharing of the helper or MessageMapper comes from those providers.
   */
  @Override
  public MessageListMapper get() {
    return newInstance(jsonHelperProvider.get(), messageMapperProvider.get());
  }

  /**
   * create only stores the providers, and nothing is resolved until get() runs.
   */
  public static MessageListMapperFactory create(
      Provider<JsonParserHelper> jsonHelperProvider,
      Provider<MessageMapper> messageMapperProvider) {
    return new MessageListMapperFactory(jsonHelperProvider, messageMapperProvider);
  }

  public static MessageListMapper newInstance(
      JsonParserHelper jsonHelper, MessageMapper messageMapper) {
    return new MessageListMapper(jsonHelper, messageMapper);
  }
}
