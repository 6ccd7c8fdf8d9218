/*
 * Supplies AccountGroupMapper for injection. The ResourceProvider provider is stored unresolved
 * and queried again on each get, which builds a new mapper through newInstance, so every call
 * returns a separate instance sharing whatever that provider yields.
 */
package com.dorvibex.netcash.dashboard.mapping;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class AccountGroupMapperFactory implements Provider {
  private final Provider<ResourceProvider> preferencesProvider;

  public AccountGroupMapperFactory(
      Provider<ResourceProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static AccountGroupMapperFactory create(
      Provider<ResourceProvider> preferencesProvider) {
    return new AccountGroupMapperFactory(preferencesProvider);
  }

  public static AccountGroupMapper newInstance(
      ResourceProvider accountsProvider) {
    return new AccountGroupMapper(accountsProvider);
  }

  @Override
  public AccountGroupMapper get() {
    return newInstance(preferencesProvider.get());
  }
}
