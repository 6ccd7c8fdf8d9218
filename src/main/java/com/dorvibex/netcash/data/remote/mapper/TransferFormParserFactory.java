package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;

import javax.inject.Provider;

/**
 * Provider that builds a new TransferFormParser on every get().
 */
public final class TransferFormParserFactory implements Provider<TransferFormParser> {
  private final Provider<JsonParserHelper> readerProvider;

  private final Provider<SessionHolder> repositoryProvider;

  public TransferFormParserFactory(Provider<JsonParserHelper> readerProvider,
      Provider<SessionHolder> repositoryProvider) {
    this.readerProvider = readerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public TransferFormParser get() {
    // Both dependencies are fetched from their providers on each call, so their scoping decides
    // whether parsers share them.
    return newInstance(readerProvider.get(), repositoryProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory.
   */
  public static TransferFormParserFactory create(Provider<JsonParserHelper> readerProvider,
      Provider<SessionHolder> repositoryProvider) {
    return new TransferFormParserFactory(readerProvider, repositoryProvider);
  }

  /** Proxies {@link TransferFormParser#TransferFormParser(JsonParserHelper, SessionHolder)}. */
  public static TransferFormParser newInstance(JsonParserHelper reader,
      SessionHolder repository) {
    return new TransferFormParser(reader, repository);
  }
}
