package com.dorvibex.netcash.approve.parser;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

/**
 * Dependency-injection provider that creates a PendingPaymentParser from a JsonParserHelper
 * provider and a SessionManager provider.
 */
public final class PendingPaymentParserFactory implements Provider<PendingPaymentParser> {
  private final Provider<JsonParserHelper> jsonHelperProvider;

  private final Provider<SessionManager> settingsProvider;

  public PendingPaymentParserFactory(Provider<JsonParserHelper> jsonHelperProvider,
      Provider<SessionManager> settingsProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Every call builds a new parser from fresh provider values; nothing is cached here.
   */
  @Override
  public PendingPaymentParser get() {
    return newInstance(jsonHelperProvider.get(), settingsProvider.get());
  }

  /**
   * Static constructor, equivalent to the public constructor.
   */
  public static PendingPaymentParserFactory create(
      Provider<JsonParserHelper> jsonHelperProvider, Provider<SessionManager> settingsProvider) {
    return new PendingPaymentParserFactory(jsonHelperProvider, settingsProvider);
  }

  /**
   * Builds a parser directly from the two dependencies, without providers.
   */
  public static PendingPaymentParser newInstance(
      JsonParserHelper jsonHelper, SessionManager settings) {
    return new PendingPaymentParser(jsonHelper, settings);
  }
}
