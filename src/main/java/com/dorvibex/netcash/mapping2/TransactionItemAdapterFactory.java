/*
 * Provider that builds a new TransactionItemAdapter on each get, taking its TransactionItemMapper
 * from the wrapped provider at that time.
 */
package com.dorvibex.netcash.mapping2;

import javax.inject.Provider;

public final class TransactionItemAdapterFactory implements Provider {
  private final Provider<TransactionItemMapper> itemMapperProvider;

  public TransactionItemAdapterFactory(Provider<TransactionItemMapper> itemMapperProvider) {
    this.itemMapperProvider = itemMapperProvider;
  }

  public static TransactionItemAdapterFactory create(
      Provider<TransactionItemMapper> itemMapperProvider) {
    return new TransactionItemAdapterFactory(itemMapperProvider);
  }

  public static TransactionItemAdapter newInstance(TransactionItemMapper itemMapper) {
    return new TransactionItemAdapter(itemMapper);
  }

  /**
   * Calls itemMapperProvider.get() on every call, so whether adapters share a mapper depends on
   * that provider's scope.
   */
  @Override
  public TransactionItemAdapter get() {
    return newInstance(itemMapperProvider.get());
  }
}
