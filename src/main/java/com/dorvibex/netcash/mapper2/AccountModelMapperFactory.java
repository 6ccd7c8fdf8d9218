/*
 * Provider that constructs a new AccountModelMapper on each get. It resolves the NumberFormatter
 * from the wrapped provider at call time, not when the factory is built.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.formatter.number.NumberFormatter;

import javax.inject.Provider;

public final class AccountModelMapperFactory implements Provider {
  private final Provider<NumberFormatter> formatterProvider;

  public AccountModelMapperFactory(Provider<NumberFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  public static AccountModelMapperFactory of(Provider<NumberFormatter> formatterProvider) {
    return new AccountModelMapperFactory(formatterProvider);
  }

  public static AccountModelMapper create(NumberFormatter formatter) {
    return new AccountModelMapper(formatter);
  }

  /**
   * formatterProvider.get() runs on each call, so which formatter instance is used depends on that
   * provider's own scoping.
   */
  @Override
  public AccountModelMapper get() {
    return create(formatterProvider.get());
  }
}
