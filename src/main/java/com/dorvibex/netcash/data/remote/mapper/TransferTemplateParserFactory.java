/*
 * Supplies TransferTemplateParser instances for dependency injection from three providers: a
 * JsonParserHelper, a TransferTypeMapper and a SessionHolder. get asks each provider in turn and
 * passes the results to newInstance, so every call constructs a fresh parser and the factory
 * caches nothing.
 */
package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class TransferTemplateParserFactory implements Provider {
  private final Provider<JsonParserHelper> jsonParserHelperProvider;
  private final Provider<TransferTypeMapper> transferTypeMapperProvider;
  private final Provider<SessionHolder> sessionHolderProvider;

  public TransferTemplateParserFactory(Provider<JsonParserHelper> jsonParserHelperProvider, Provider<TransferTypeMapper> transferTypeMapperProvider, Provider<SessionHolder> sessionHolderProvider) {
    this.jsonParserHelperProvider = jsonParserHelperProvider;
    this.transferTypeMapperProvider = transferTypeMapperProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  public static TransferTemplateParserFactory create(Provider<JsonParserHelper> jsonParserHelperProvider,
      Provider<TransferTypeMapper> transferTypeMapperProvider, Provider<SessionHolder> sessionHolderProvider) {
    return new TransferTemplateParserFactory(jsonParserHelperProvider, transferTypeMapperProvider, sessionHolderProvider);
  }

  /**
   * Argument order matches the parser constructor: JSON helper, type mapper, session holder.
   * Callers already holding these objects can skip the providers.
   */
  public static TransferTemplateParser newInstance(JsonParserHelper jsonParserHelper, TransferTypeMapper transferTypeMapper,
      SessionHolder sessionHolder) {
    return new TransferTemplateParser(jsonParserHelper, transferTypeMapper, sessionHolder);
  }

  @Override
  public TransferTemplateParser get() {
    // Each get call resolves all three providers again, so the parser's category source is
    // whatever SessionHolder the provider returns at that moment.
    return newInstance(jsonParserHelperProvider.get(), transferTypeMapperProvider.get(), sessionHolderProvider.get());
  }
}
