/*
 * Provides TransactionListMapper instances through javax.inject Provider. Each get() call pulls a
 * parser and a SessionManager from their providers and passes them to a new mapper. The static
 * create wraps the two providers, and newInstance builds a mapper from ready instances.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

public final class TransactionListMapperFactory implements Provider<TransactionListMapper> {
  private final Provider<JsonParserHelper> parserProvider;

  private final Provider<SessionManager> configProvider;

  public TransactionListMapperFactory(Provider<JsonParserHelper> parserProvider,
      Provider<SessionManager> configProvider) {
    this.parserProvider = parserProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TransactionListMapper get() {
    return newInstance(parserProvider.get(), configProvider.get());
  }

  public static TransactionListMapperFactory create(Provider<JsonParserHelper> parserProvider,
      Provider<SessionManager> configProvider) {
    return new TransactionListMapperFactory(parserProvider, configProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a mapper directly.
   */
  public static TransactionListMapper newInstance(JsonParserHelper parser, SessionManager config) {
    return new TransactionListMapper(parser, config);
  }
}
