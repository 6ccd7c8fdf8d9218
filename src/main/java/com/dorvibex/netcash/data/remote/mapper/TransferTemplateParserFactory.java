package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;

import javax.inject.Provider;

/**
 * Provider for TransferTemplateParser. Each get() pulls every dependency from its provider and
 * builds a new parser, so parsers share only what the providers themselves share.
 */
@SuppressWarnings("unused")
public final class TransferTemplateParserFactory implements Provider {
  private final Provider<JsonParserHelper> jsonReaderProvider;
  private final Provider<TransferTypeMapper> typeMapperProvider;
  private final Provider<SessionHolder> categorySourceProvider;

  public TransferTemplateParserFactory(Provider<JsonParserHelper> jsonReaderProvider, Provider<TransferTypeMapper> typeMapperProvider, Provider<SessionHolder> categorySourceProvider) {
    this.jsonReaderProvider = jsonReaderProvider;
    this.typeMapperProvider = typeMapperProvider;
    this.categorySourceProvider = categorySourceProvider;
  }

  public static TransferTemplateParserFactory create(Provider<JsonParserHelper> jsonReaderProvider,
      Provider<TransferTypeMapper> typeMapperProvider, Provider<SessionHolder> categorySourceProvider) {
    return new TransferTemplateParserFactory(jsonReaderProvider, typeMapperProvider, categorySourceProvider);
  }

  /**
   * The argument order must match TransferTemplateParser's constructor: JSON helper, type mapper,
   * session holder.
   */
  public static TransferTemplateParser newInstance(JsonParserHelper jsonReader, TransferTypeMapper typeMapper,
      SessionHolder categorySource) {
    return new TransferTemplateParser(jsonReader, typeMapper, categorySource);
  }

  @Override
  public TransferTemplateParser get() {
    return newInstance(jsonReaderProvider.get(), typeMapperProvider.get(), categorySourceProvider.get());
  }
}
