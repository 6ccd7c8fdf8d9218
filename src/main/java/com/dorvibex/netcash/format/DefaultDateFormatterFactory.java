/*
 * Supplies DefaultDateFormatter objects for dependency injection. Each get() takes a session from
 * the held provider and builds a new formatter. The static create and newInstance methods let
 * wiring code build the factory, or a formatter, directly without going through a provider.
 */
package com.dorvibex.netcash.format;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import javax.inject.Provider;

public final class DefaultDateFormatterFactory implements Provider<DefaultDateFormatter> {
  private final Provider<SessionManager> settingsProvider;

  public DefaultDateFormatterFactory(Provider<SessionManager> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public DefaultDateFormatter get() {
    return newInstance(settingsProvider.get());
  }

  public static DefaultDateFormatterFactory create(
      Provider<SessionManager> settingsProvider) {
    return new DefaultDateFormatterFactory(settingsProvider);
  }

  public static DefaultDateFormatter newInstance(SessionManager settings) {
    return new DefaultDateFormatter(settings);
  }
}
