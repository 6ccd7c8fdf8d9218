/*
 * Supplies ReportIdParser instances through the javax.inject Provider interface, keeping one
 * provider for each constructor argument. Each get call asks both providers for a value and passes
 * them to newInstance, so no parser is cached between calls. The static create and newInstance
 * methods give the same construction without an instance.
 */
package com.dorvibex.netcash.user.reports;

import javax.inject.Provider;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class ReportIdParserFactory implements Provider<ReportIdParser> {
  private final Provider<JsonParserHelper> jsonReaderProvider;

  private final Provider<SessionManager> userSettingsProvider;

  public ReportIdParserFactory(
      Provider<JsonParserHelper> jsonReaderProvider,
      Provider<SessionManager> userSettingsProvider) {
    this.jsonReaderProvider = jsonReaderProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public ReportIdParser get() {
    // The provider order matches the ReportIdParser constructor: the JSON helper first, then the
    // session manager.
    return newInstance(jsonReaderProvider.get(), userSettingsProvider.get());
  }

  public static ReportIdParserFactory create(
      Provider<JsonParserHelper> jsonReaderProvider,
      Provider<SessionManager> userSettingsProvider) {
    return new ReportIdParserFactory(jsonReaderProvider, userSettingsProvider);
  }

  public static ReportIdParser newInstance(JsonParserHelper jsonReader, SessionManager userSettings) {
    return new ReportIdParser(jsonReader, userSettings);
  }
}
