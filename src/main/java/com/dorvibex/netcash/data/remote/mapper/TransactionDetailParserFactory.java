/*
 * Supplies TransactionDetailParser instances through the Provider interface. It keeps a provider
 * for each constructor dependency, and on every get() it asks both providers for a value and
 * builds a new parser from them. create() returns a new factory on each call rather than a shared
 * one. newInstance() builds a parser directly from dependencies the caller already has.
 */
package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;

import javax.inject.Provider;

public final class TransactionDetailParserFactory implements Provider<TransactionDetailParser> {
  private final Provider<JsonParserHelper> jsonParserHelperProvider;

  private final Provider<SessionHolder> sessionHolderProvider;

  public TransactionDetailParserFactory(Provider<JsonParserHelper> jsonParserHelperProvider,
      Provider<SessionHolder> sessionHolderProvider) {
    this.jsonParserHelperProvider = jsonParserHelperProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  /**
   * Dependencies are fetched on each call, so whether parsers share their helper or session is
   * decided by the providers passed in.
   */
  @Override public TransactionDetailParser get() {
    return newInstance(jsonParserHelperProvider.get(), sessionHolderProvider.get());
  }

  public static TransactionDetailParserFactory create(Provider<JsonParserHelper> jsonParserHelperProvider,
      Provider<SessionHolder> sessionHolderProvider) {
    return new TransactionDetailParserFactory(jsonParserHelperProvider, sessionHolderProvider);
  }

  /** Proxies {@link TransactionDetailParser#TransactionDetailParser(JsonParserHelper, SessionHolder)}. */
  public static TransactionDetailParser newInstance(JsonParserHelper jsonParserHelper,
      SessionHolder sessionHolder) {
    return new TransactionDetailParser(jsonParserHelper, sessionHolder);
  }
}
