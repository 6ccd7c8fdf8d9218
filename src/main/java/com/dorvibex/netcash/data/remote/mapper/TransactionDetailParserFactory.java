package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;

import javax.inject.Provider;

/**
 * Provider that builds a new TransactionDetailParser on every get().
 */
public final class TransactionDetailParserFactory implements Provider<TransactionDetailParser> {
  private final Provider<JsonParserHelper> readerProvider;

  private final Provider<SessionHolder> repositoryProvider;

  public TransactionDetailParserFactory(Provider<JsonParserHelper> readerProvider,
      Provider<SessionHolder> repositoryProvider) {
    this.readerProvider = readerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public TransactionDetailParser get() {
    // Both dependencies are fetched from their providers on each call, so their scoping decides
    // whether parsers share them.
    return newInstance(readerProvider.get(), repositoryProvider.get());
  }

  public static TransactionDetailParserFactory create(Provider<JsonParserHelper> readerProvider,
      Provider<SessionHolder> repositoryProvider) {
    // Each call wraps the given providers in a new factory.
    return new TransactionDetailParserFactory(readerProvider, repositoryProvider);
  }

  /** Proxies {@link TransactionDetailParser#TransactionDetailParser(JsonParserHelper, SessionHolder)}. */
  public static TransactionDetailParser newInstance(JsonParserHelper reader,
      SessionHolder repository) {
    return new TransactionDetailParser(reader, repository);
  }
}
