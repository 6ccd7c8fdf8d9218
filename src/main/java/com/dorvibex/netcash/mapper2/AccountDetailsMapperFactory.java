/*
 * Provider that builds a new AccountDetailsMapper on each get, taking a LoanItemMapper from the
 * wrapped provider at that moment. The static of and create methods offer the same construction
 * without an instance.
 */
package com.dorvibex.netcash.mapper2;

import javax.inject.Provider;

public final class AccountDetailsMapperFactory implements Provider {
  private final Provider<LoanItemMapper> provider;

  public AccountDetailsMapperFactory(Provider<LoanItemMapper> provider) {
    this.provider = provider;
  }

  public static AccountDetailsMapperFactory of(Provider<LoanItemMapper> provider) {
    return new AccountDetailsMapperFactory(provider);
  }

  public static AccountDetailsMapper create(LoanItemMapper mapper) {
    return new AccountDetailsMapper(mapper);
  }

  /**
   * Every call goes through create, so each get returns a distinct mapper object.
   */
  @Override
  public AccountDetailsMapper get() {
    return create(provider.get());
  }
}
