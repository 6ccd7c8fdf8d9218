/*
 * A Provider that builds a new CachedTransferRepository on each get call, pulling a TransferCache
 * and a ReportService from the wrapped providers each time. Each repository keeps its own paging
 * cursors, so every get yields separate cursor state even when the providers return shared
 * instances.
 */
package com.dorvibex.netcash.repository.transfer;

import com.dorvibex.netcash.repository.transfer.cache.TransferCache;
import com.dorvibex.netcash.reports.remote.ReportService;

import javax.inject.Provider;

public final class CachedTransferRepositoryFactory implements Provider<CachedTransferRepository> {
	private final Provider<TransferCache> localCacheProvider;
	private final Provider<ReportService> remoteSourceProvider;

	public CachedTransferRepositoryFactory(Provider<TransferCache> localCacheProvider, Provider<ReportService> remoteSourceProvider) {
		this.localCacheProvider = localCacheProvider;
		this.remoteSourceProvider = remoteSourceProvider;
	}

	@Override
	public CachedTransferRepository get() {
		// The two providers are invoked in order, the cache provider first.
		return newInstance(localCacheProvider.get(), remoteSourceProvider.get());
	}

	public static CachedTransferRepositoryFactory create(Provider<TransferCache> localCacheProvider, Provider<ReportService> remoteSourceProvider) {
		return new CachedTransferRepositoryFactory(localCacheProvider, remoteSourceProvider);
	}

	public static CachedTransferRepository newInstance(TransferCache localCache, ReportService remoteSource) {
		return new CachedTransferRepository(localCache, remoteSource);
	}
}
