/*
 * Provider that builds a QueryRowsParser from a JsonParserHelper and an AccountDetailsParser. Each
 * get() resolves both providers again and passes the results to newInstance, so every parser
 * returned is new. create only stores the providers, and newInstance can be called directly with
 * ready dependencies.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class QueryRowsParserFactory implements Provider<QueryRowsParser> {
  private final Provider<JsonParserHelper> readerProvider;

  private final Provider<AccountDetailsParser> parserProvider;

  public QueryRowsParserFactory(Provider<JsonParserHelper> readerProvider,
      Provider<AccountDetailsParser> parserProvider) {
    this.readerProvider = readerProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public QueryRowsParser get() {
    return newInstance(readerProvider.get(), parserProvider.get());
  }

  public static QueryRowsParserFactory create(Provider<JsonParserHelper> readerProvider,
      Provider<AccountDetailsParser> parserProvider) {
    return new QueryRowsParserFactory(readerProvider, parserProvider);
  }

  public static QueryRowsParser newInstance(JsonParserHelper jsonReader,
      AccountDetailsParser accountDetailsParser) {
    return new QueryRowsParser(jsonReader, accountDetailsParser);
  }
}
