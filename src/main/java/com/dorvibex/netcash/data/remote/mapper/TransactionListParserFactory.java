/*
 * Supplies TransactionListParser instances through the Provider interface. It holds providers for
 * the JsonParserHelper and TransferTemplateParser dependencies. get() draws one value from each
 * and builds a new parser, create() returns a new factory on every call, and newInstance() builds
 * a parser directly from the given dependencies.
 */
package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class TransactionListParserFactory implements Provider<TransactionListParser> {
  private final Provider<JsonParserHelper> jsonParserHelperProvider;

  private final Provider<TransferTemplateParser> transferTemplateParserProvider;

  public TransactionListParserFactory(Provider<JsonParserHelper> jsonParserHelperProvider,
      Provider<TransferTemplateParser> transferTemplateParserProvider) {
    this.jsonParserHelperProvider = jsonParserHelperProvider;
    this.transferTemplateParserProvider = transferTemplateParserProvider;
  }

  /**
   * Both providers are queried on every call, so each parser receives whatever instances they
   * return at that moment.
   */
  @Override public TransactionListParser get() {
    return newInstance(jsonParserHelperProvider.get(), transferTemplateParserProvider.get());
  }

  public static TransactionListParserFactory create(Provider<JsonParserHelper> jsonParserHelperProvider,
      Provider<TransferTemplateParser> transferTemplateParserProvider) {
    return new TransactionListParserFactory(jsonParserHelperProvider, transferTemplateParserProvider);
  }

  /** Proxies {@link TransactionListParser#TransactionListParser(JsonParserHelper, TransferTemplateParser)}. */
  public static TransactionListParser newInstance(JsonParserHelper jsonParserHelper,
      TransferTemplateParser transferTemplateParser) {
    return new TransactionListParser(jsonParserHelper, transferTemplateParser);
  }
}
