/*
 * Supplies TransactionItemListParser instances through the Provider interface, holding one
 * provider per constructor argument: JsonParserHelper, TransactionParser and SessionHolder. Each
 * get() draws a value from all three providers, in that order, and builds a new parser. create()
 * makes a new factory on each call, and newInstance() builds a parser straight from the given
 * dependencies.
 */
package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;

import javax.inject.Provider;

public final class TransactionItemListParserFactory implements Provider<TransactionItemListParser> {
  private final Provider<JsonParserHelper> jsonParserHelperProvider;

  private final Provider<TransactionParser> transactionParserProvider;

  private final Provider<SessionHolder> sessionHolderProvider;

  public TransactionItemListParserFactory(Provider<JsonParserHelper> jsonParserHelperProvider,
      Provider<TransactionParser> transactionParserProvider,
      Provider<SessionHolder> sessionHolderProvider) {
    this.jsonParserHelperProvider = jsonParserHelperProvider;
    this.transactionParserProvider = transactionParserProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  /**
   * All three providers are queried on every call, including the SessionHolder one, so each parser
   * gets whatever instances those providers return at that moment.
   */
  @Override public TransactionItemListParser get() {
    return newInstance(jsonParserHelperProvider.get(), transactionParserProvider.get(), sessionHolderProvider.get());
  }

  public static TransactionItemListParserFactory create(
      Provider<JsonParserHelper> jsonParserHelperProvider, Provider<TransactionParser> transactionParserProvider,
      Provider<SessionHolder> sessionHolderProvider) {
    return new TransactionItemListParserFactory(jsonParserHelperProvider, transactionParserProvider, sessionHolderProvider);
  }

  /** Proxies {@link TransactionItemListParser#TransactionItemListParser(JsonParserHelper, TransactionParser, SessionHolder)}. */
  public static TransactionItemListParser newInstance(JsonParserHelper jsonParserHelper,
      TransactionParser transactionParser, SessionHolder sessionHolder) {
    return new TransactionItemListParser(jsonParserHelper, transactionParser, sessionHolder);
  }
}
