/*
 * Provider for RecipientListMapper that holds providers for the JSON helper and RecipientMapper
 * and builds a new list mapper from them on each get() call.
 */
package com.dorvibex.netcash.messages.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class RecipientListMapperFactory implements Provider<RecipientListMapper> {
  private final Provider<JsonParserHelper> jsonHelperProvider;

  private final Provider<RecipientMapper> recipientMapperProvider;

  public RecipientListMapperFactory(
      Provider<JsonParserHelper> jsonHelperProvider,
      Provider<RecipientMapper> recipientMapperProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
    this.recipientMapperProvider = recipientMapperProvider;
  }

  /**
   * Both providers are asked for a value every time, so any sharing of the helper or
   * RecipientMapper is decided by them.
   */
  @Override
  public RecipientListMapper get() {
    return newInstance(jsonHelperProvider.get(), recipientMapperProvider.get());
  }

  /**
   * create only wraps the providers, and newInstance constructs the list mapper directly from
   * existing dependencies.
   */
  public static RecipientListMapperFactory create(
      Provider<JsonParserHelper> jsonHelperProvider,
      Provider<RecipientMapper> recipientMapperProvider) {
    return new RecipientListMapperFactory(jsonHelperProvider, recipientMapperProvider);
  }

  public static RecipientListMapper newInstance(
      JsonParserHelper jsonHelper, RecipientMapper recipientMapper) {
    return new RecipientListMapper(jsonHelper, recipientMapper);
  }
}
