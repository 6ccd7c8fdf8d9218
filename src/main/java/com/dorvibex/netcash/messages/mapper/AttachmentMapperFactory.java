/*
 * Provider that builds a new AttachmentMapper on each get() call from the JSON helper its provider
 * supplies at that moment. create wraps a helper provider, and newInstance constructs a mapper
 * directly from a helper.
 */
package com.dorvibex.netcash.messages.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class AttachmentMapperFactory implements Provider<AttachmentMapper> {
  private final Provider<JsonParserHelper> jsonHelperProvider;

  public AttachmentMapperFactory(Provider<JsonParserHelper> jsonHelperProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
  }

  @Override
  public AttachmentMapper get() {
    return newInstance(jsonHelperProvider.get());
  }

  public static AttachmentMapperFactory create(Provider<JsonParserHelper> jsonHelperProvider) {
    return new AttachmentMapperFactory(jsonHelperProvider);
  }

  public static AttachmentMapper newInstance(JsonParserHelper jsonHelper) {
    return new AttachmentMapper(jsonHelper);
  }
}
