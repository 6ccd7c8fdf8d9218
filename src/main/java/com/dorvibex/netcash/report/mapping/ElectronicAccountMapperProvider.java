/*
 * Injection factory for ElectronicAccountMapper: it holds providers for the date formatter and the
 * logger, resolves both on each get, and passes them to the constructor in that order.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.formatter.date.DateFormatter;

import javax.inject.Provider;

import app.core.log.Logger;

public final class ElectronicAccountMapperProvider implements Provider<ElectronicAccountMapper> {
  private final Provider<DateFormatter> accountMapperProvider;

  private final Provider<Logger> loggerProvider;

  public ElectronicAccountMapperProvider(Provider<DateFormatter> accountMapperProvider, Provider<Logger> loggerProvider) {
    this.accountMapperProvider = accountMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ElectronicAccountMapperProvider create(Provider<DateFormatter> accountMapperProvider, Provider<Logger> loggerProvider) {
    return new ElectronicAccountMapperProvider(accountMapperProvider, loggerProvider);
  }

  /**
   * Argument order matches the ElectronicAccountMapper constructor: date formatter first, logger
   * second.
   */
  public static ElectronicAccountMapper newInstance(DateFormatter accountMapper, Logger logger) {
    return new ElectronicAccountMapper(accountMapper, logger);
  }

  @Override
  public ElectronicAccountMapper get() {
    // Each get yields a new mapper; whether the formatter and logger are shared depends on how
    // their providers are scoped.
    return newInstance(accountMapperProvider.get(), loggerProvider.get());
  }
}
