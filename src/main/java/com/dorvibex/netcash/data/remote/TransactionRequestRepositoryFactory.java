/*
 * Supplies TransactionRequestRepository objects from seven stored providers: get() asks each
 * provider for a value and passes the results through newInstance to the repository constructor.
 * The constructor and create only keep the providers, so nothing is resolved until get() runs.
 */
package com.dorvibex.netcash.data.remote;

import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.data.remote.mapper.QueryRowsParser;
import com.dorvibex.netcash.data.remote.mapper.TransactionListMapper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so the TransactionRequestRepository return type of get() is a
 * covariant override of a method that returns Object.
 */
public final class TransactionRequestRepositoryFactory implements Provider {
  private final javax.inject.Provider<HttpClient> httpClientProvider;

  private final javax.inject.Provider<SessionManager> sessionProvider;

  private final javax.inject.Provider<Localizer> localizerProvider;

  private final javax.inject.Provider<JsonProcessor> responseParserProvider;

  private final javax.inject.Provider<TransactionListMapper> listParserProvider;

  private final javax.inject.Provider<QueryRowsParser> mapperProvider;

  private final javax.inject.Provider<LoginDelegate> authGuardProvider;

  /**
   * Stores the seven providers without checks; a null one fails only when get() calls it.
   */
  public TransactionRequestRepositoryFactory(
      javax.inject.Provider<HttpClient> httpClientProvider,
      javax.inject.Provider<SessionManager> sessionProvider,
      javax.inject.Provider<Localizer> localizerProvider,
      javax.inject.Provider<JsonProcessor> responseParserProvider,
      javax.inject.Provider<TransactionListMapper> listParserProvider,
      javax.inject.Provider<QueryRowsParser> mapperProvider,
      javax.inject.Provider<LoginDelegate> authGuardProvider) {
    this.httpClientProvider = httpClientProvider;
    this.sessionProvider = sessionProvider;
    this.localizerProvider = localizerProvider;
    this.responseParserProvider = responseParserProvider;
    this.listParserProvider = listParserProvider;
    this.mapperProvider = mapperProvider;
    this.authGuardProvider = authGuardProvider;
  }

  /**
   * Static counterpart of the constructor with identical parameters; each call returns a separate
   * factory.
   */
  public static TransactionRequestRepositoryFactory create(
      javax.inject.Provider<HttpClient> httpClientProvider,
      javax.inject.Provider<SessionManager> sessionProvider,
      javax.inject.Provider<Localizer> localizerProvider,
      javax.inject.Provider<JsonProcessor> responseParserProvider,
      javax.inject.Provider<TransactionListMapper> listParserProvider,
      javax.inject.Provider<QueryRowsParser> mapperProvider,
      javax.inject.Provider<LoginDelegate> authGuardProvider) {
    return new TransactionRequestRepositoryFactory(httpClientProvider, sessionProvider, localizerProvider, responseParserProvider, listParserProvider, mapperProvider, authGuardProvider);
  }

  /**
   * Builds a repository directly from concrete dependencies, so callers that already hold them
   * need no providers; each call creates a new repository.
   */
  public static TransactionRequestRepository newInstance(HttpClient httpClient,
      SessionManager session, Localizer localizer, JsonProcessor responseParser,
      TransactionListMapper listParser, QueryRowsParser mapper, LoginDelegate authGuard) {
    return new TransactionRequestRepository(httpClient, session, localizer, responseParser, listParser, mapper, authGuard);
  }

  /**
   * Each call fetches one value from every provider, left to right in field order, and returns a
   * new repository; if a provider throws, the later ones are not asked.
   */
  @Override
  public TransactionRequestRepository get() {
    return newInstance(httpClientProvider.get(), sessionProvider.get(), localizerProvider.get(), responseParserProvider.get(), listParserProvider.get(), mapperProvider.get(), authGuardProvider.get());
  }
}
