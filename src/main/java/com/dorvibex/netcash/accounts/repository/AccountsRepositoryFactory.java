/*
 * Dependency-injection provider that builds AccountsRepository instances from a
 * RemoteCashFlowSource provider and a CashFlowCache provider.
 */
package com.dorvibex.netcash.accounts.repository;

import com.dorvibex.netcash.cashflow.lookup.CashFlowCache;
import com.dorvibex.netcash.cashflow.remote.RemoteCashFlowSource;

import javax.inject.Provider;

public final class AccountsRepositoryFactory implements Provider<AccountsRepository> {
  private final Provider<RemoteCashFlowSource> localSourceProvider;

  private final Provider<CashFlowCache> remoteSourceProvider;

  public AccountsRepositoryFactory(Provider<RemoteCashFlowSource> localSourceProvider,
      Provider<CashFlowCache> remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  /**
   * Every call asks both providers for values and builds a new repository; this class keeps no
   * instance.
   */
  @Override
  public AccountsRepository get() {
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get());
  }

  /**
   * Static constructor, equivalent to calling the public constructor with the same two providers.
   */
  public static AccountsRepositoryFactory create(
      Provider<RemoteCashFlowSource> localSourceProvider,
      Provider<CashFlowCache> remoteSourceProvider) {
    return new AccountsRepositoryFactory(localSourceProvider, remoteSourceProvider);
  }

  /**
   * The source is passed first and the cache second, matching the AccountsRepository constructor's
   * parameter order.
   */
  public static AccountsRepository newInstance(
      RemoteCashFlowSource localSource, CashFlowCache remoteSource) {
    return new AccountsRepository(localSource, remoteSource);
  }
}
