package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

/**
 * Provider that builds a new TransactionParser on every get(). It asks each of its three providers
 * on every call and caches nothing.
 */
public final class TransactionParserFactory implements Provider<TransactionParser> {
  private final Provider<JsonParserHelper> readerProvider;

  private final Provider<SessionHolder> settingsProvider;

  private final Provider<SessionManager> contextProvider;

  public TransactionParserFactory(Provider<JsonParserHelper> readerProvider,
      Provider<SessionHolder> settingsProvider, Provider<SessionManager> contextProvider) {
    this.readerProvider = readerProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionParser get() {
    // Argument order must match the TransactionParser constructor: reader, session holder, then
    // session manager.
    return newInstance(readerProvider.get(), settingsProvider.get(), contextProvider.get());
  }

  public static TransactionParserFactory create(Provider<JsonParserHelper> readerProvider,
      Provider<SessionHolder> settingsProvider, Provider<SessionManager> contextProvider) {
    return new TransactionParserFactory(readerProvider, settingsProvider, contextProvider);
  }

  public static TransactionParser newInstance(JsonParserHelper jsonReader,
      SessionHolder sessionHolder, SessionManager requestContext) {
    return new TransactionParser(jsonReader, sessionHolder, requestContext);
  }
}
