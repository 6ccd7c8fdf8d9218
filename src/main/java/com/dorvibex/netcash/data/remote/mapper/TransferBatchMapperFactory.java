/*
 * Provides TransferBatchMapper instances through javax.inject Provider. Each get() call pulls a
 * parser and a SessionHolder from their providers and hands them to a new mapper. The static
 * create wraps the two providers, and newInstance builds a mapper from instances the caller
 * already has.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;

public final class TransferBatchMapperFactory implements Provider<TransferBatchMapper> {
  private final Provider<JsonParserHelper> parserProvider;

  private final Provider<SessionHolder> sessionProvider;

  public TransferBatchMapperFactory(Provider<JsonParserHelper> parserProvider,
      Provider<SessionHolder> sessionProvider) {
    this.parserProvider = parserProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public TransferBatchMapper get() {
    return newInstance(parserProvider.get(), sessionProvider.get());
  }

  public static TransferBatchMapperFactory create(Provider<JsonParserHelper> parserProvider,
      Provider<SessionHolder> sessionProvider) {
    return new TransferBatchMapperFactory(parserProvider, sessionProvider);
  }

  /**
   * Builds the mapper directly when no providers are involved.
   */
  public static TransferBatchMapper newInstance(JsonParserHelper parser, SessionHolder session) {
    return new TransferBatchMapper(parser, session);
  }
}
