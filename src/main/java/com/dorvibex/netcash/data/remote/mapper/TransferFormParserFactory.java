/*
 * Supplies TransferFormParser instances through the Provider interface. It holds providers for the
 * JsonParserHelper and SessionHolder dependencies. get() draws one value from each and builds a
 * new parser, create() returns a new factory on every call, and newInstance() builds a parser
 * directly from the given dependencies.
 */
package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;

import javax.inject.Provider;

public final class TransferFormParserFactory implements Provider<TransferFormParser> {
  private final Provider<JsonParserHelper> jsonParserHelperProvider;

  private final Provider<SessionHolder> sessionHolderProvider;

  public TransferFormParserFactory(Provider<JsonParserHelper> jsonParserHelperProvider,
      Provider<SessionHolder> sessionHolderProvider) {
    this.jsonParserHelperProvider = jsonParserHelperProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  /**
   * Both providers are queried on every call, so each parser uses whichever SessionHolder the
   * provider returns at that moment.
   */
  @Override public TransferFormParser get() {
    return newInstance(jsonParserHelperProvider.get(), sessionHolderProvider.get());
  }

  public static TransferFormParserFactory create(Provider<JsonParserHelper> jsonParserHelperProvider,
      Provider<SessionHolder> sessionHolderProvider) {
    return new TransferFormParserFactory(jsonParserHelperProvider, sessionHolderProvider);
  }

  /** Proxies {@link TransferFormParser#TransferFormParser(JsonParserHelper, SessionHolder)}. */
  public static TransferFormParser newInstance(JsonParserHelper jsonParserHelper,
      SessionHolder sessionHolder) {
    return new TransferFormParser(jsonParserHelper, sessionHolder);
  }
}
