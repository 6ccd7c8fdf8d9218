/*
 * Provider that builds a new AccountModelMapperAdapter on each get. It takes the
 * AccountModelMapper from the wrapped provider at call time, not when the factory is constructed.
 */
package com.dorvibex.netcash.mapper2;

import javax.inject.Provider;

public final class AccountModelMapperAdapterFactory implements Provider {
  private final Provider<AccountModelMapper> mapperProvider;

  public AccountModelMapperAdapterFactory(Provider<AccountModelMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static AccountModelMapperAdapterFactory of(Provider<AccountModelMapper> mapperProvider) {
    return new AccountModelMapperAdapterFactory(mapperProvider);
  }

  /**
   * Static path for callers that already hold an AccountModelMapper; get delegates here.
   */
  public static AccountModelMapperAdapter create(AccountModelMapper mapper) {
    return new AccountModelMapperAdapter(mapper);
  }

  @Override
  public AccountModelMapperAdapter get() {
    return create(mapperProvider.get());
  }
}
