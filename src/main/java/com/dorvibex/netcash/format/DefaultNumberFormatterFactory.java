/*
 * Supplies DefaultNumberFormatter objects for dependency injection. It pulls a session from the
 * held provider each time get() is called, so every request yields a separate formatter. The
 * static create and newInstance methods build the factory or a formatter without a provider.
 */
package com.dorvibex.netcash.format;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import javax.inject.Provider;

public final class DefaultNumberFormatterFactory implements Provider<DefaultNumberFormatter> {
  private final Provider<SessionManager> settingsProvider;

  public DefaultNumberFormatterFactory(Provider<SessionManager> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public DefaultNumberFormatter get() {
    return newInstance(settingsProvider.get());
  }

  public static DefaultNumberFormatterFactory create(
      Provider<SessionManager> settingsProvider) {
    return new DefaultNumberFormatterFactory(settingsProvider);
  }

  public static DefaultNumberFormatter newInstance(SessionManager settings) {
    return new DefaultNumberFormatter(settings);
  }
}
