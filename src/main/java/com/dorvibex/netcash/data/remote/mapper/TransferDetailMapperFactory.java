/*
 * Provides TransferDetailMapper instances through javax.inject Provider. Each get() call resolves
 * a parser and a SessionHolder from their providers and passes them to a new mapper. The static
 * create wraps the providers, and newInstance builds a mapper from ready instances.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;

public final class TransferDetailMapperFactory implements Provider<TransferDetailMapper> {
  private final Provider<JsonParserHelper> parserProvider;

  private final Provider<SessionHolder> sessionProvider;

  public TransferDetailMapperFactory(Provider<JsonParserHelper> parserProvider,
      Provider<SessionHolder> sessionProvider) {
    this.parserProvider = parserProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public TransferDetailMapper get() {
    return newInstance(parserProvider.get(), sessionProvider.get());
  }

  public static TransferDetailMapperFactory create(Provider<JsonParserHelper> parserProvider,
      Provider<SessionHolder> sessionProvider) {
    return new TransferDetailMapperFactory(parserProvider, sessionProvider);
  }

  /**
   * Builds the mapper directly for callers that already hold both dependencies.
   */
  public static TransferDetailMapper newInstance(JsonParserHelper parser,
      SessionHolder session) {
    return new TransferDetailMapper(parser, session);
  }
}
