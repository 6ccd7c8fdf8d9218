package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;

import javax.inject.Provider;

/**
 * Provider that builds a new TransactionItemListParser on every get().
 */
public final class TransactionItemListParserFactory implements Provider<TransactionItemListParser> {
  private final Provider<JsonParserHelper> readerProvider;

  private final Provider<TransactionParser> itemMapperProvider;

  private final Provider<SessionHolder> repositoryProvider;

  public TransactionItemListParserFactory(Provider<JsonParserHelper> readerProvider,
      Provider<TransactionParser> itemMapperProvider,
      Provider<SessionHolder> repositoryProvider) {
    this.readerProvider = readerProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public TransactionItemListParser get() {
    // All three dependencies are fetched from their providers on each call, including the
    // SessionHolder the constructor takes. Their scoping decides whether parsers share them.
    return newInstance(readerProvider.get(), itemMapperProvider.get(), repositoryProvider.get());
  }

  public static TransactionItemListParserFactory create(
      Provider<JsonParserHelper> readerProvider, Provider<TransactionParser> itemMapperProvider,
      Provider<SessionHolder> repositoryProvider) {
    // Each call wraps the given providers in a new factory.
    return new TransactionItemListParserFactory(readerProvider, itemMapperProvider, repositoryProvider);
  }

  /** Proxies {@link TransactionItemListParser#TransactionItemListParser(JsonParserHelper, TransactionParser, SessionHolder)}. */
  public static TransactionItemListParser newInstance(JsonParserHelper reader,
      TransactionParser itemMapper, SessionHolder repository) {
    return new TransactionItemListParser(reader, itemMapper, repository);
  }
}
