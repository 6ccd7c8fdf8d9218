/*
 * Supplies ReportParser instances through the javax.inject Provider interface, holding a provider
 * for the JSON helper and one for the session manager. Each get call asks both providers for a
 * value and builds a new parser via newInstance, so parsers are not shared between calls. The
 * static create and newInstance methods offer the same wiring without an instance.
 */
package com.dorvibex.netcash.user.reports;

import javax.inject.Provider;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class ReportParserFactory implements Provider<ReportParser> {
  private final Provider<JsonParserHelper> jsonReaderProvider;

  private final Provider<SessionManager> userSettingsProvider;

  public ReportParserFactory(
      Provider<JsonParserHelper> jsonReaderProvider,
      Provider<SessionManager> userSettingsProvider) {
    this.jsonReaderProvider = jsonReaderProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public ReportParser get() {
    // The order of the arguments must match the ReportParser constructor.
    return newInstance(jsonReaderProvider.get(), userSettingsProvider.get());
  }

  public static ReportParserFactory create(
      Provider<JsonParserHelper> jsonReaderProvider,
      Provider<SessionManager> userSettingsProvider) {
    return new ReportParserFactory(jsonReaderProvider, userSettingsProvider);
  }

  public static ReportParser newInstance(JsonParserHelper jsonReader, SessionManager userSettings) {
    return new ReportParser(jsonReader, userSettings);
  }
}
