/*
 * Provider for MessageMapper that holds one provider per dependency: the JSON helper, sender
 * mapper, recipient list mapper and attachment list mapper. It assembles a new mapper from them on
 * demand.
 */
package com.dorvibex.netcash.messages.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class MessageMapperFactory implements Provider<MessageMapper> {
  private final Provider<JsonParserHelper> jsonHelperProvider;

  private final Provider<SenderMapper> senderMapperProvider;

  private final Provider<RecipientListMapper> recipientListMapperProvider;

  private final Provider<AttachmentListMapper> attachmentListMapperProvider;

  public MessageMapperFactory(
      Provider<JsonParserHelper> jsonHelperProvider,
      Provider<SenderMapper> senderMapperProvider,
      Provider<RecipientListMapper> recipientListMapperProvider,
      Provider<AttachmentListMapper> attachmentListMapperProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
    this.senderMapperProvider = senderMapperProvider;
    this.recipientListMapperProvider = recipientListMapperProvider;
    this.attachmentListMapperProvider = attachmentListMapperProvider;
  }

  /**
   * Each call resolves all four providers in constructor order and returns a new MessageMapper, so
   * the nested mappers it receives are whatever those providers hand out at that moment.
   */
  @Override
  public MessageMapper get() {
    return newInstance(
        jsonHelperProvider.get(),
        senderMapperProvider.get(),
        recipientListMapperProvider.get(),
        attachmentListMapperProvider.get());
  }

  /**
   * create only stores the four providers, and nothing is resolved until get() runs.
   */
  public static MessageMapperFactory create(
      Provider<JsonParserHelper> jsonHelperProvider,
      Provider<SenderMapper> senderMapperProvider,
      Provider<RecipientListMapper> recipientListMapperProvider,
      Provider<AttachmentListMapper> attachmentListMapperProvider) {
    return new MessageMapperFactory(
        jsonHelperProvider,
        senderMapperProvider,
        recipientListMapperProvider,
        attachmentListMapperProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the four collaborators, and passes them
   * in the order MessageMapper's constructor expects.
   */
  public static MessageMapper newInstance(
      JsonParserHelper jsonHelper,
      SenderMapper senderMapper,
      RecipientListMapper recipientListMapper,
      AttachmentListMapper attachmentListMapper) {
    return new MessageMapper(jsonHelper, senderMapper, recipientListMapper, attachmentListMapper);
  }
}
