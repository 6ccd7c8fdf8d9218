/*
 * Supplies AccountSelectionAdapter objects, each built around the AccountItemMapper that
 * mapperProvider returns when get() runs. create and newInstance offer the same construction
 * without a provider call.
 */
package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

public final class SummaryPresenterFactory implements Provider<AccountSelectionAdapter> {
  private final Provider<AccountItemMapper> mapperProvider;

  public SummaryPresenterFactory(Provider<AccountItemMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AccountSelectionAdapter get() {
    // A new adapter is made on every get().
    return newInstance(mapperProvider.get());
  }

  public static SummaryPresenterFactory create(Provider<AccountItemMapper> mapperProvider) {
    return new SummaryPresenterFactory(mapperProvider);
  }

  public static AccountSelectionAdapter newInstance(AccountItemMapper mapper) {
    return new AccountSelectionAdapter(mapper);
  }
}
