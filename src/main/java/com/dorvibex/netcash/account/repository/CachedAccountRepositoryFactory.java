/*
 * Builds CachedAccountRepository instances for dependency injection. create wraps the two
 * providers, and get pulls a ReportCache and a ReportService from them and passes both to
 * newInstance. No instance is kept, so each get call constructs a new repository; whether the
 * cache and service are shared depends on their providers.
 */
package com.dorvibex.netcash.account.repository;

import com.dorvibex.netcash.data.cache.ReportCache;
import com.dorvibex.netcash.data.repository.reports.arp.source.service.ReportService;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CachedAccountRepositoryFactory implements Provider {
  private final Provider<ReportCache> localSourceProvider;
  private final Provider<ReportService> remoteSourceProvider;

  public CachedAccountRepositoryFactory(Provider<ReportCache> localSourceProvider, Provider<ReportService> remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static CachedAccountRepositoryFactory create(Provider<ReportCache> localSourceProvider,
      Provider<ReportService> remoteSourceProvider) {
    return new CachedAccountRepositoryFactory(localSourceProvider, remoteSourceProvider);
  }

  /**
   * Bypasses the providers, so callers that already hold both dependencies can build a repository
   * directly.
   */
  public static CachedAccountRepository newInstance(ReportCache localSource, ReportService remoteSource) {
    return new CachedAccountRepository(localSource, remoteSource);
  }

  @Override
  public CachedAccountRepository get() {
    // Dependencies are fetched at each call rather than at factory construction, cache first, in
    // constructor order.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get());
  }
}
