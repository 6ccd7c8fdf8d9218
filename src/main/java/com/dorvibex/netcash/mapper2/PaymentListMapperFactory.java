/*
 * Provider that creates a new PaymentListMapper on each get. It takes the PaymentItemMapper from
 * the wrapped provider at call time.
 */
package com.dorvibex.netcash.mapper2;

import javax.inject.Provider;

public final class PaymentListMapperFactory implements Provider {
  private final Provider<PaymentItemMapper> itemMapperProvider;

  public PaymentListMapperFactory(Provider<PaymentItemMapper> itemMapperProvider) {
    this.itemMapperProvider = itemMapperProvider;
  }

  public static PaymentListMapperFactory of(Provider<PaymentItemMapper> itemMapperProvider) {
    return new PaymentListMapperFactory(itemMapperProvider);
  }

  public static PaymentListMapper create(PaymentItemMapper itemMapper) {
    return new PaymentListMapper(itemMapper);
  }

  /**
   * Resolves the item mapper on every call, so the list mapper uses whatever instance that
   * provider returns then.
   */
  @Override
  public PaymentListMapper get() {
    return create(itemMapperProvider.get());
  }
}
