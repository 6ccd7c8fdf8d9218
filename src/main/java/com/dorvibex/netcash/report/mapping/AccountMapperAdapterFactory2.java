package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

/**
 * Builds a new AccountMapperAdapter2 on every get(). The wrapped AccountSummaryMapper comes from
 * mapperProvider at that moment, so how long it lives depends on that provider.
 */
public final class AccountMapperAdapterFactory2 implements Provider<AccountMapperAdapter2> {
  private final Provider<AccountSummaryMapper> mapperProvider;

  public AccountMapperAdapterFactory2(Provider<AccountSummaryMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AccountMapperAdapter2 get() {
    return newInstance(mapperProvider.get());
  }

  public static AccountMapperAdapterFactory2 create(Provider<AccountSummaryMapper> mapperProvider) {
    return new AccountMapperAdapterFactory2(mapperProvider);
  }

  public static AccountMapperAdapter2 newInstance(AccountSummaryMapper factory) {
    return new AccountMapperAdapter2(factory);
  }
}
