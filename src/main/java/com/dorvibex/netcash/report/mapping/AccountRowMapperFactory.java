/*
 * Provider for AccountRowMapper that holds one provider for the date formatter and one for the
 * logger. get pulls a fresh value from each and builds a new mapper on every call. The static
 * create and newInstance build the factory or the mapper without going through a provider.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.core.log.Logger;

import javax.inject.Provider;

public final class AccountRowMapperFactory implements Provider {
  private final Provider<DateFormatter> accountFormatterProvider;

  private final Provider<Logger> loggerProvider;

  public AccountRowMapperFactory(Provider<DateFormatter> accountFormatterProvider, Provider<Logger> loggerProvider) {
    this.accountFormatterProvider = accountFormatterProvider;
    this.loggerProvider = loggerProvider;
  }

  public static AccountRowMapperFactory create(Provider<DateFormatter> accountFormatterProvider,
      Provider<Logger> loggerProvider) {
    return new AccountRowMapperFactory(accountFormatterProvider, loggerProvider);
  }

  public static AccountRowMapper newInstance(DateFormatter accountFormatter, Logger logger) {
    return new AccountRowMapper(accountFormatter, logger);
  }

  @Override
  public AccountRowMapper get() {
    return newInstance(accountFormatterProvider.get(), loggerProvider.get());
  }
}
