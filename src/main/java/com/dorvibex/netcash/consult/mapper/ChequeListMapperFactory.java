/*
 * Provider that builds a ChequeListMapper from providers of its row and header mappers.
 */
package com.dorvibex.netcash.consult.mapper;

import javax.inject.Provider;

public final class ChequeListMapperFactory implements Provider<ChequeListMapper> {
  private final Provider<ChequeItemMapper> chequeMapperProvider;

  private final Provider<CurrencyAmountMapper> currencyMapperProvider;

  public ChequeListMapperFactory(Provider<ChequeItemMapper> chequeMapperProvider,
      Provider<CurrencyAmountMapper> currencyMapperProvider) {
    this.chequeMapperProvider = chequeMapperProvider;
    this.currencyMapperProvider = currencyMapperProvider;
  }

  @Override
  public ChequeListMapper get() {
    // Both providers are asked on every call, and each call yields a new mapper.
    return newInstance(chequeMapperProvider.get(), currencyMapperProvider.get());
  }

  /**
   * Only captures the providers; resolution waits for get.
   */
  public static ChequeListMapperFactory create(Provider<ChequeItemMapper> chequeMapperProvider,
      Provider<CurrencyAmountMapper> currencyMapperProvider) {
    return new ChequeListMapperFactory(chequeMapperProvider, currencyMapperProvider);
  }

  /**
   * Direct construction from already built collaborators, with the row mapper first.
   */
  public static ChequeListMapper newInstance(ChequeItemMapper chequeMapper,
      CurrencyAmountMapper currencyMapper) {
    return new ChequeListMapper(chequeMapper, currencyMapper);
  }
}
