package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

/**
 * Builds a new AccountSummaryMapperAdapter on every get(). The wrapped AccountSummaryMapper comes from
 * mapperProvider at that moment, so how long it lives depends on that provider.
 */
public final class AccountSummaryMapperAdapterFactory implements Provider<AccountSummaryMapperAdapter> {
  private final Provider<AccountSummaryMapper> mapperProvider;

  public AccountSummaryMapperAdapterFactory(Provider<AccountSummaryMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AccountSummaryMapperAdapter get() {
    return newInstance(mapperProvider.get());
  }

  public static AccountSummaryMapperAdapterFactory create(Provider<AccountSummaryMapper> mapperProvider) {
    return new AccountSummaryMapperAdapterFactory(mapperProvider);
  }

  public static AccountSummaryMapperAdapter newInstance(AccountSummaryMapper factory) {
    return new AccountSummaryMapperAdapter(factory);
  }
}
