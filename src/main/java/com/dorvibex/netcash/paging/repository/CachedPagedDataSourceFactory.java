/*
 * Provider that builds a new CachedPagedDataSource on each get call, passing the LocalDataSource
 * from remoteProvider and the TransactionQueryService from localProvider, in that order. Each
 * instance starts with its own cursor at the first page, so separately obtained instances do not
 * share a paging position.
 */
package com.dorvibex.netcash.paging.repository;

import javax.inject.Provider;

import com.dorvibex.netcash.repository.local.LocalDataSource;
import com.dorvibex.netcash.data.remote.TransactionQueryService;

public final class CachedPagedDataSourceFactory implements Provider {
  private final Provider<LocalDataSource> remoteProvider;

  private final Provider<TransactionQueryService> localProvider;

  public CachedPagedDataSourceFactory(Provider<LocalDataSource> remoteProvider,
      Provider<TransactionQueryService> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  public static CachedPagedDataSourceFactory create(Provider<LocalDataSource> remoteProvider,
      Provider<TransactionQueryService> localProvider) {
    return new CachedPagedDataSourceFactory(remoteProvider, localProvider);
  }

  public static CachedPagedDataSource newInstance(LocalDataSource remote,
      TransactionQueryService local) {
    return new CachedPagedDataSource(remote, local);
  }

  @Override
  public CachedPagedDataSource get() {
    return newInstance(remoteProvider.get(), localProvider.get());
  }
}
