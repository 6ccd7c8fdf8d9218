/*
 * Provider that builds AttachmentListMapper instances from a JSON helper provider and an
 * AttachmentMapper provider. It also has static helpers that wrap the two providers or construct a
 * mapper directly.
 */
package com.dorvibex.netcash.messages.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class AttachmentListMapperFactory implements Provider<AttachmentListMapper> {
  private final Provider<JsonParserHelper> jsonHelperProvider;

  private final Provider<AttachmentMapper> attachmentMapperProvider;

  public AttachmentListMapperFactory(
      Provider<JsonParserHelper> jsonHelperProvider,
      Provider<AttachmentMapper> attachmentMapperProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
    this.attachmentMapperProvider = attachmentMapperProvider;
  }

  /**
   * Each call builds a new list mapper and asks both providers for a dependency at that moment, so
   * whether those dependencies are shared is decided by the providers.
   */
  @Override
  public AttachmentListMapper get() {
    return newInstance(jsonHelperProvider.get(), attachmentMapperProvider.get());
  }

  public static AttachmentListMapperFactory create(
      Provider<JsonParserHelper> jsonHelperProvider,
      Provider<AttachmentMapper> attachmentMapperProvider) {
    return new AttachmentListMapperFactory(jsonHelperProvider, attachmentMapperProvider);
  }

  public static AttachmentListMapper newInstance(
      JsonParserHelper jsonHelper, AttachmentMapper attachmentMapper) {
    return new AttachmentListMapper(jsonHelper, attachmentMapper);
  }
}
