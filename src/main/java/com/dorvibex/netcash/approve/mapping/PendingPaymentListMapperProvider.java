/*
 * Injection provider that builds a PendingPaymentListMapper around a PendingPaymentViewMapper
 * resolved from the stored provider.
 */
package com.dorvibex.netcash.approve.mapping;

import javax.inject.Provider;

public final class PendingPaymentListMapperProvider implements Provider<PendingPaymentListMapper> {
  private final Provider<PendingPaymentViewMapper> itemMapperProvider;

  public PendingPaymentListMapperProvider(Provider<PendingPaymentViewMapper> itemMapperProvider) {
    this.itemMapperProvider = itemMapperProvider;
  }

  public static PendingPaymentListMapperProvider create(
      Provider<PendingPaymentViewMapper> itemMapperProvider) {
    return new PendingPaymentListMapperProvider(itemMapperProvider);
  }

  public static PendingPaymentListMapper newInstance(PendingPaymentViewMapper itemMapper) {
    return new PendingPaymentListMapper(itemMapper);
  }

  /**
   * Every get creates a new list mapper with a freshly resolved item mapper.
   */
  @Override
  public PendingPaymentListMapper get() {
    return newInstance(itemMapperProvider.get());
  }
}
