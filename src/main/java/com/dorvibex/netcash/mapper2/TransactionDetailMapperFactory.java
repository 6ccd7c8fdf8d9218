/*
 * Supplies TransactionDetailMapper instances through one ResourceProvider provider and one
 * AccountTypeMapper provider. get resolves both providers on every call and passes them to
 * newInstance, so each call builds a new mapper. create wraps the providers into a factory, and
 * newInstance builds a mapper directly.
 */
package com.dorvibex.netcash.mapper2;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class TransactionDetailMapperFactory implements Provider {
  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<AccountTypeMapper> accountTypeMapperProvider;

  public TransactionDetailMapperFactory(
      Provider<ResourceProvider> resourcesProvider,
      Provider<AccountTypeMapper> accountTypeMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.accountTypeMapperProvider = accountTypeMapperProvider;
  }

  @Override
  public TransactionDetailMapper get() {
    // The provider order matches the constructor: resources first, then the account type mapper.
    return newInstance(resourcesProvider.get(), accountTypeMapperProvider.get());
  }

  public static TransactionDetailMapperFactory create(
      Provider<ResourceProvider> resourcesProvider,
      Provider<AccountTypeMapper> accountTypeMapperProvider) {
    return new TransactionDetailMapperFactory(resourcesProvider, accountTypeMapperProvider);
  }

  public static TransactionDetailMapper newInstance(
      ResourceProvider resources, AccountTypeMapper accountTypeMapper) {
    return new TransactionDetailMapper(resources, accountTypeMapper);
  }
}
