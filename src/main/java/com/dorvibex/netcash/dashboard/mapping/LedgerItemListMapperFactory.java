/*
 * Provides LedgerItemListMapper instances. Each get() obtains a LedgerItemMapper from the captured
 * provider and builds a new list mapper around it through newInstance, which callers that already
 * hold a mapper can also use directly.
 */
package com.dorvibex.netcash.dashboard.mapping;

import javax.inject.Provider;

public final class LedgerItemListMapperFactory implements Provider {
  private final Provider<LedgerItemMapper> ledgerItemMapperProvider;

  public LedgerItemListMapperFactory(Provider<LedgerItemMapper> ledgerItemMapperProvider) {
    this.ledgerItemMapperProvider = ledgerItemMapperProvider;
  }

  public static LedgerItemListMapperFactory create(Provider<LedgerItemMapper> ledgerItemMapperProvider) {
    return new LedgerItemListMapperFactory(ledgerItemMapperProvider);
  }

  public static LedgerItemListMapper newInstance(LedgerItemMapper ledgerItemMapper) {
    return new LedgerItemListMapper(ledgerItemMapper);
  }

  @Override
  public LedgerItemListMapper get() {
    return newInstance(ledgerItemMapperProvider.get());
  }
}
