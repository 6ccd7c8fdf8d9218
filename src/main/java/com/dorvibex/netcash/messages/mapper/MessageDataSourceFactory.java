/*
 * Provider that builds a new MessageDataSource on every get() call, using whatever JSON helper its
 * provider returns then. create only wraps the helper provider, and newInstance constructs the
 * data source directly from a helper.
 */
package com.dorvibex.netcash.messages.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class MessageDataSourceFactory implements Provider<MessageDataSource> {
  private final Provider<JsonParserHelper> jsonHelperProvider;

  public MessageDataSourceFactory(Provider<JsonParserHelper> jsonHelperProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
  }

  @Override
  public MessageDataSource get() {
    return newInstance(jsonHelperProvider.get());
  }

  public static MessageDataSourceFactory create(Provider<JsonParserHelper> jsonHelperProvider) {
    return new MessageDataSourceFactory(jsonHelperProvider);
  }

  public static MessageDataSource newInstance(JsonParserHelper jsonHelper) {
    return new MessageDataSource(jsonHelper);
  }
}
