/*
 * Supplies TransactionItemMapper instances through a NumberFormatter provider. get resolves the
 * provider on every call and builds a new mapper through newInstance; create wraps a provider, and
 * newInstance builds a mapper directly.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.formatter.number.NumberFormatter;

import javax.inject.Provider;

public final class TransactionItemMapperFactory implements Provider {
  private final Provider<NumberFormatter> formatterProvider;

  public TransactionItemMapperFactory(Provider<NumberFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public TransactionItemMapper get() {
    return newInstance(formatterProvider.get());
  }

  public static TransactionItemMapperFactory create(Provider<NumberFormatter> formatterProvider) {
    return new TransactionItemMapperFactory(formatterProvider);
  }

  public static TransactionItemMapper newInstance(NumberFormatter accountFormatter) {
    return new TransactionItemMapper(accountFormatter);
  }
}
