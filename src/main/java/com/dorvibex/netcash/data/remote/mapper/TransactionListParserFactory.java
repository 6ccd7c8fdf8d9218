package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

/**
 * Provider that builds a new TransactionListParser on every get().
 */
public final class TransactionListParserFactory implements Provider<TransactionListParser> {
  private final Provider<JsonParserHelper> readerProvider;

  private final Provider<TransferTemplateParser> mapperProvider;

  public TransactionListParserFactory(Provider<JsonParserHelper> readerProvider,
      Provider<TransferTemplateParser> mapperProvider) {
    this.readerProvider = readerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override public TransactionListParser get() {
    // Both dependencies are fetched from their providers on each call, so their scoping decides
    // whether parsers share them.
    return newInstance(readerProvider.get(), mapperProvider.get());
  }

  public static TransactionListParserFactory create(Provider<JsonParserHelper> readerProvider,
      Provider<TransferTemplateParser> mapperProvider) {
    // Each call wraps the given providers in a new factory.
    return new TransactionListParserFactory(readerProvider, mapperProvider);
  }

  /** Proxies {@link TransactionListParser#TransactionListParser(JsonParserHelper, TransferTemplateParser)}. */
  public static TransactionListParser newInstance(JsonParserHelper reader,
      TransferTemplateParser mapper) {
    return new TransactionListParser(reader, mapper);
  }
}
