/*
 * Provider that builds CheckRepositoryImpl objects, taking a ReportCache and a LockboxApi from
 * their providers on each get(). Whether repositories share one cache depends on what those
 * providers return.
 */
package com.dorvibex.netcash.data.repository.checks.lockbox;

import javax.inject.Provider;

import com.dorvibex.netcash.o.c.i.e.d.cache.ReportCache;
import com.dorvibex.netcash.o.c.i.e.d.remote.LockboxApi;

public final class CheckRepositoryImplFactory implements Provider<CheckRepositoryImpl> {
  private final Provider<ReportCache> localSourceProvider;

  private final Provider<LockboxApi> remoteSourceProvider;

  public CheckRepositoryImplFactory(
      Provider<ReportCache> localSourceProvider, Provider<LockboxApi> remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public CheckRepositoryImpl get() {
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get());
  }

  public static CheckRepositoryImplFactory create(
      Provider<ReportCache> localSourceProvider, Provider<LockboxApi> remoteSourceProvider) {
    return new CheckRepositoryImplFactory(localSourceProvider, remoteSourceProvider);
  }

  /**
   * Wires a repository directly from a cache and an API already in hand. get() delegates here, and
   * create() only wraps the two providers.
   */
  public static CheckRepositoryImpl newInstance(ReportCache localSource, LockboxApi remoteSource) {
    return new CheckRepositoryImpl(localSource, remoteSource);
  }
}
