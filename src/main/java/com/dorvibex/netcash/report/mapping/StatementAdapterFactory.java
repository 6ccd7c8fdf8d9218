/*
 * Supplies StatementAdapter objects, each wrapping the AccountRowMapper that mapperProvider
 * returns when get() runs. create builds the factory from a provider, and newInstance builds an
 * adapter from a given mapper.
 */
package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

public final class StatementAdapterFactory implements Provider<StatementAdapter> {
  private final Provider<AccountRowMapper> mapperProvider;

  public StatementAdapterFactory(Provider<AccountRowMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public StatementAdapter get() {
    // A new adapter is made on every get().
    return newInstance(mapperProvider.get());
  }

  public static StatementAdapterFactory create(Provider<AccountRowMapper> mapperProvider) {
    return new StatementAdapterFactory(mapperProvider);
  }

  public static StatementAdapter newInstance(AccountRowMapper mapper) {
    return new StatementAdapter(mapper);
  }
}
