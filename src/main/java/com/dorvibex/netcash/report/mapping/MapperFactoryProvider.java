/*
 * Provides new LockboxMapper instances: each get resolves a date formatter, a number formatter, an
 * available-balance style and a logger from their providers and passes them to the LockboxMapper
 * constructor in that order.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.presentation.amountstyle.AvailableBalanceStyle;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import javax.inject.Provider;

import app.core.log.Logger;

public final class MapperFactoryProvider implements Provider<LockboxMapper> {
  /**
   * Supplies the DateFormatter that becomes the LockboxMapper's first constructor argument.
   */
  private final Provider<DateFormatter> accountMapperProvider;

  private final Provider<NumberFormatter> formatterProvider;

  /**
   * Supplies the AvailableBalanceStyle that is passed as the third constructor argument.
   */
  private final Provider<AvailableBalanceStyle> dataSourceProvider;

  private final Provider<Logger> loggerProvider;

  public MapperFactoryProvider(Provider<DateFormatter> accountMapperProvider, Provider<NumberFormatter> formatterProvider, Provider<AvailableBalanceStyle> dataSourceProvider, Provider<Logger> loggerProvider) {
    this.accountMapperProvider = accountMapperProvider;
    this.formatterProvider = formatterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MapperFactoryProvider create(Provider<DateFormatter> accountMapperProvider, Provider<NumberFormatter> formatterProvider, Provider<AvailableBalanceStyle> dataSourceProvider, Provider<Logger> loggerProvider) {
    return new MapperFactoryProvider(accountMapperProvider, formatterProvider, dataSourceProvider, loggerProvider);
  }

  /**
   * Skips the providers; callers must pass the arguments in constructor order: date formatter,
   * number formatter, balance style, logger.
   */
  public static LockboxMapper newInstance(DateFormatter accountMapper, NumberFormatter formatter, AvailableBalanceStyle dataSource, Logger logger) {
    return new LockboxMapper(accountMapper, formatter, dataSource, logger);
  }

  @Override
  public LockboxMapper get() {
    // Providers are resolved on each call, so each get builds a new LockboxMapper; whether the
    // dependencies are shared depends on how each provider is scoped.
    return newInstance(accountMapperProvider.get(), formatterProvider.get(), dataSourceProvider.get(), loggerProvider.get());
  }
}
