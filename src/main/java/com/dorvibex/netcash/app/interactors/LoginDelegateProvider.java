/*
 * Injection factory for LoginDelegate that holds one provider for each of the six constructor
 * arguments. It pulls a fresh value from every provider on each get, so each call yields a
 * separate delegate. create builds the factory from providers, and newInstance builds a delegate
 * from ready values.
 */
package com.dorvibex.netcash.app.interactors;

import com.dorvibex.netcash.accounts.parser.SessionConfigParser;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;

import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.core.log.Logger;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class LoginDelegateProvider implements Provider {
  private final Provider<Localizer> configProvider;

  private final Provider<HttpClient> httpClientProvider;

  /**
   * Supplies the JsonProcessor the delegate uses to turn its profile response into JSON.
   */
  private final Provider<JsonProcessor> samlParserProvider;

  /**
   * Supplies the session whose filter settings hold the login flag and the parsed profile.
   */
  private final Provider<SessionManager> portalSessionProvider;

  /**
   * Supplies the parser that turns the profile JSON into an AccountSummary.
   */
  private final Provider<SessionConfigParser> sessionConfigParserProvider;

  private final Provider<Logger> loggerProvider;

  public LoginDelegateProvider(
      Provider<Localizer> configProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<JsonProcessor> samlParserProvider,
      Provider<SessionManager> portalSessionProvider,
      Provider<SessionConfigParser> sessionConfigParserProvider,
      Provider<Logger> loggerProvider) {
    this.configProvider = configProvider;
    this.httpClientProvider = httpClientProvider;
    this.samlParserProvider = samlParserProvider;
    this.portalSessionProvider = portalSessionProvider;
    this.sessionConfigParserProvider = sessionConfigParserProvider;
    this.loggerProvider = loggerProvider;
  }

  public static LoginDelegateProvider create(
      Provider<Localizer> configProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<JsonProcessor> samlParserProvider,
      Provider<SessionManager> portalSessionProvider,
      Provider<SessionConfigParser> sessionConfigParserProvider,
      Provider<Logger> loggerProvider) {
    return new LoginDelegateProvider(
        configProvider,
        httpClientProvider,
        samlParserProvider,
        portalSessionProvider,
        sessionConfigParserProvider,
        loggerProvider);
  }

  public static LoginDelegate newInstance(Localizer config, HttpClient httpClient,
      JsonProcessor samlParser, SessionManager portalSession, SessionConfigParser sessionConfigParser,
      Logger logger) {
    return new LoginDelegate(config, httpClient, samlParser, portalSession, sessionConfigParser, logger);
  }

  @Override
  public LoginDelegate get() {
    // Separate delegates still share one login lock, because LoginDelegate synchronizes on its
    // class. They see the same flag only if the session provider hands back the same session.
    return newInstance(
        configProvider.get(),
        httpClientProvider.get(),
        samlParserProvider.get(),
        portalSessionProvider.get(),
        sessionConfigParserProvider.get(),
        loggerProvider.get());
  }
}
