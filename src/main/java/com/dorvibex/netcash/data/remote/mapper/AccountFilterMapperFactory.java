/*
 * Supplies AccountFilterMapper instances through the javax.inject Provider interface, resolving
 * the parser from its own provider each time get() is called.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class AccountFilterMapperFactory implements Provider<AccountFilterMapper> {
  private final Provider<JsonParserHelper> parserProvider;

  public AccountFilterMapperFactory(Provider<JsonParserHelper> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public AccountFilterMapper get() {
    return newInstance(parserProvider.get());
  }

  public static AccountFilterMapperFactory create(Provider<JsonParserHelper> parserProvider) {
    return new AccountFilterMapperFactory(parserProvider);
  }

  /**
   * Builds a mapper straight from a parser the caller already holds, with no provider involved.
   */
  public static AccountFilterMapper newInstance(JsonParserHelper parser) {
    return new AccountFilterMapper(parser);
  }
}
