/*
 * Provider that builds an AccountListMapper from providers of its two collaborators.
 */
package com.dorvibex.netcash.consult.mapper;

import javax.inject.Provider;

public final class AccountListMapperFactory implements Provider<AccountListMapper> {
  private final Provider<AccountViewMapper> accountMapperProvider;

  private final Provider<CurrencyAmountMapper> currencyMapperProvider;

  public AccountListMapperFactory(Provider<AccountViewMapper> accountMapperProvider,
      Provider<CurrencyAmountMapper> currencyMapperProvider) {
    this.accountMapperProvider = accountMapperProvider;
    this.currencyMapperProvider = currencyMapperProvider;
  }

  @Override
  public AccountListMapper get() {
    // Each call asks both providers again and constructs a new mapper, so nothing is cached here.
    return newInstance(accountMapperProvider.get(), currencyMapperProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; no mapper is built until get is called.
   */
  public static AccountListMapperFactory create(
      Provider<AccountViewMapper> accountMapperProvider,
      Provider<CurrencyAmountMapper> currencyMapperProvider) {
    return new AccountListMapperFactory(accountMapperProvider, currencyMapperProvider);
  }

  /**
   * Builds a mapper directly from ready collaborators, bypassing the providers.
   */
  public static AccountListMapper newInstance(AccountViewMapper accountMapper,
      CurrencyAmountMapper currencyMapper) {
    return new AccountListMapper(accountMapper, currencyMapper);
  }
}
