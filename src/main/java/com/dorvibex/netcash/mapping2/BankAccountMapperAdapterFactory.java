/*
 * Provider that builds a new BankAccountMapperAdapter on each get, taking its SimpleItemMapper
 * from the wrapped provider at that moment.
 */
package com.dorvibex.netcash.mapping2;

import javax.inject.Provider;

public final class BankAccountMapperAdapterFactory implements Provider {
  private final Provider<SimpleItemMapper> mapperProvider;

  public BankAccountMapperAdapterFactory(Provider<SimpleItemMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static BankAccountMapperAdapterFactory create(Provider<SimpleItemMapper> mapperProvider) {
    return new BankAccountMapperAdapterFactory(mapperProvider);
  }

  public static BankAccountMapperAdapter newInstance(SimpleItemMapper mapper) {
    return new BankAccountMapperAdapter(mapper);
  }

  /**
   * Calls mapperProvider.get() on every call, so whether adapters share a mapper depends on how
   * that provider is scoped.
   */
  @Override
  public BankAccountMapperAdapter get() {
    return newInstance(mapperProvider.get());
  }
}
