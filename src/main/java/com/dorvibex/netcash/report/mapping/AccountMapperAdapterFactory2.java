package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

/**
 * Builds a new AccountSummaryMapperAdapter on every get(). The wrapped AccountSummaryMapper comes from
 * mapperProvider at that moment, so how long it lives depends on that provider.
 */
public final class AccountMapperAdapterFactory2 implements Provider<AccountSummaryMapperAdapter> {
  private final Provider<AccountSummaryMapper> mapperProvider;

  public AccountMapperAdapterFactory2(Provider<AccountSummaryMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AccountSummaryMapperAdapter get() {
    return newInstance(mapperProvider.get());
  }

  public static AccountMapperAdapterFactory2 create(Provider<AccountSummaryMapper> mapperProvider) {
    return new AccountMapperAdapterFactory2(mapperProvider);
  }

  public static AccountSummaryMapperAdapter newInstance(AccountSummaryMapper factory) {
    return new AccountSummaryMapperAdapter(factory);
  }
}
