/*
 * Provider that creates a new TransactionParser on every get() call. Each call resolves the JSON
 * helper, session holder and session manager providers and passes them, in that order, to
 * newInstance. create only keeps the three providers, so none is resolved until the first get(),
 * and newInstance calls the constructor directly for callers that already hold the objects. Since
 * the session manager is fetched per get(), each parser uses whatever instance the supplied
 * provider returns at that moment.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

public final class TransactionParserFactory implements Provider<TransactionParser> {
  private final Provider<JsonParserHelper> jsonParserHelperProvider;

  private final Provider<SessionHolder> sessionHolderProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public TransactionParserFactory(Provider<JsonParserHelper> jsonParserHelperProvider,
      Provider<SessionHolder> sessionHolderProvider, Provider<SessionManager> sessionManagerProvider) {
    this.jsonParserHelperProvider = jsonParserHelperProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TransactionParser get() {
    return newInstance(jsonParserHelperProvider.get(), sessionHolderProvider.get(), sessionManagerProvider.get());
  }

  public static TransactionParserFactory create(Provider<JsonParserHelper> jsonParserHelperProvider,
      Provider<SessionHolder> sessionHolderProvider, Provider<SessionManager> sessionManagerProvider) {
    return new TransactionParserFactory(jsonParserHelperProvider, sessionHolderProvider, sessionManagerProvider);
  }

  public static TransactionParser newInstance(JsonParserHelper jsonParserHelper,
      SessionHolder sessionHolder, SessionManager sessionManager) {
    return new TransactionParser(jsonParserHelper, sessionHolder, sessionManager);
  }
}
