/*
 * Builds DateRangeMapper instances for injection. get() pulls a formatter, a DateHelper, the
 * dashboard preferences and the session manager from their providers, then constructs a new mapper
 * through the static newDateRangeMapper helper.
 */
package com.dorvibex.netcash.periods;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.date.DateHelper;

import javax.inject.Provider;

public final class DateRangeMapperFactory implements Provider<DateRangeMapper> {
  private final Provider<DateFormatter> formatterProvider;

  private final Provider<DateHelper> clockProvider;

  private final Provider<DashboardPreferences> dateRangeProvider;

  private final Provider<SessionManager> settingsProvider;

  public DateRangeMapperFactory(
      Provider<DateFormatter> formatterProvider,
      Provider<DateHelper> clockProvider,
      Provider<DashboardPreferences> dateRangeProvider,
      Provider<SessionManager> settingsProvider) {
    this.formatterProvider = formatterProvider;
    this.clockProvider = clockProvider;
    this.dateRangeProvider = dateRangeProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public DateRangeMapper get() {
    // Arguments follow the constructor's order (formatter, clock, preferences, session), which is
    // not the order the mapper declares its fields in.
    return newDateRangeMapper(
        formatterProvider.get(),
        clockProvider.get(),
        dateRangeProvider.get(),
        settingsProvider.get());
  }

  public static DateRangeMapperFactory create(
      Provider<DateFormatter> formatterProvider,
      Provider<DateHelper> clockProvider,
      Provider<DashboardPreferences> dateRangeProvider,
      Provider<SessionManager> settingsProvider) {
    // The static create is equivalent to calling the constructor and adds no caching.
    return new DateRangeMapperFactory(formatterProvider, clockProvider, dateRangeProvider, settingsProvider);
  }

  /** Proxies {@link DateRangeMapper#DateRangeMapper} */
  public static DateRangeMapper newDateRangeMapper(
      DateFormatter formatter, DateHelper clock, DashboardPreferences dateRange, SessionManager settings) {
    // Each call returns a distinct mapper; whether the formatter, clock, preferences or session
    // are shared depends only on what the caller passes.
    return new DateRangeMapper(formatter, clock, dateRange, settings);
  }
}
