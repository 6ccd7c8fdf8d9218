/*
 * Provider that builds a new TransactionDetailsMapper on every get() call, asking the wrapped
 * provider for a DateFormatter each time. The static create() wraps an existing provider, and the
 * static newInstance() builds a mapper from a formatter already at hand.
 */
package com.dorvibex.netcash.transfer.history.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.formatter.date.DateFormatter;

public final class TransactionDetailsMapperFactory implements Provider {
  private final Provider<DateFormatter> formatterProvider;

  public TransactionDetailsMapperFactory(Provider<DateFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public TransactionDetailsMapper get() {
    return newInstance(formatterProvider.get());
  }

  public static TransactionDetailsMapperFactory create(Provider<DateFormatter> formatterProvider) {
    return new TransactionDetailsMapperFactory(formatterProvider);
  }

  public static TransactionDetailsMapper newInstance(DateFormatter formatter) {
    return new TransactionDetailsMapper(formatter);
  }
}
