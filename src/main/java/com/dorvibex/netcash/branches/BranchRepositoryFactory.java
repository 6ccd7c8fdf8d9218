/*
 * Builds BranchRepositoryImpl instances for injection: get() asks each provider for a cache and a
 * remote source, then hands them to the constructor through the static newBranchRepositoryImpl
 * helper. Each get() call constructs a new repository. Whether the cache and remote are shared
 * depends on what their providers return.
 */
package com.dorvibex.netcash.branches;

import com.dorvibex.netcash.branches.cache.BranchCache;
import com.dorvibex.netcash.branches.remote.RemoteBranchSource;

import javax.inject.Provider;

public final class BranchRepositoryFactory implements Provider<BranchRepositoryImpl> {
  private final Provider<BranchCache> cacheProvider;

  private final Provider<RemoteBranchSource> remoteProvider;

  public BranchRepositoryFactory(
      Provider<BranchCache> cacheProvider, Provider<RemoteBranchSource> remoteProvider) {
    this.cacheProvider = cacheProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public BranchRepositoryImpl get() {
    // Provider order here must match the constructor: cache first, then remote.
    return newBranchRepositoryImpl(cacheProvider.get(), remoteProvider.get());
  }

  public static BranchRepositoryFactory create(
      Provider<BranchCache> cacheProvider, Provider<RemoteBranchSource> remoteProvider) {
    return new BranchRepositoryFactory(cacheProvider, remoteProvider);
  }

  /** Proxies {@link BranchRepositoryImpl#BranchRepositoryImpl} */
  public static BranchRepositoryImpl newBranchRepositoryImpl(
      BranchCache cache, RemoteBranchSource remote) {
    return new BranchRepositoryImpl(cache, remote);
  }
}
