package com.dorvibex.netcash.transaction.repository;

import com.dorvibex.netcash.transaction.repository.cache.TransactionCache;
import com.dorvibex.netcash.alerts.remote.AlertRemoteDataSource;

import javax.inject.Provider;

public final class TransactionRepositoryFactory implements Provider {
  private final Provider<TransactionCache> cacheProvider;

  private final Provider<AlertRemoteDataSource> remoteProvider;

  public TransactionRepositoryFactory(Provider<TransactionCache> cacheProvider,
      Provider<AlertRemoteDataSource> remoteProvider) {
    this.cacheProvider = cacheProvider;
    this.remoteProvider = remoteProvider;
  }

  public static TransactionRepositoryFactory create(
      Provider<TransactionCache> cacheProvider,
      Provider<AlertRemoteDataSource> remoteProvider) {
    return new TransactionRepositoryFactory(cacheProvider, remoteProvider);
  }

  public static TransactionRepositoryImpl createInstance(
      TransactionCache cache, AlertRemoteDataSource remote) {
    return new TransactionRepositoryImpl(cache, remote);
  }

  @Override
  public TransactionRepositoryImpl get() {
    return createInstance(cacheProvider.get(), remoteProvider.get());
  }
}
