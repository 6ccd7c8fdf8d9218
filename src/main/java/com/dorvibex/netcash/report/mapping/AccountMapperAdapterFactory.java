/*
 * Provider for AccountMapperAdapter: get asks the held AccountMapper provider for a mapper and
 * wraps it in a new adapter on every call. The static create and newInstance let callers build the
 * factory or the adapter directly.
 */
package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

public final class AccountMapperAdapterFactory implements Provider {
  private final Provider<AccountMapper> mapperProvider;

  public AccountMapperAdapterFactory(Provider<AccountMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static AccountMapperAdapterFactory create(Provider<AccountMapper> mapperProvider) {
    return new AccountMapperAdapterFactory(mapperProvider);
  }

  public static AccountMapperAdapter newInstance(AccountMapper mapper) {
    return new AccountMapperAdapter(mapper);
  }

  @Override
  public AccountMapperAdapter get() {
    return newInstance(mapperProvider.get());
  }
}
