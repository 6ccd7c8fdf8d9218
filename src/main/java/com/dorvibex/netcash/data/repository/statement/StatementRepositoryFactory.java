/*
 * Builds StatementRepositoryImpl objects for injection from one cache provider and one
 * remote-source provider.
 */
package com.dorvibex.netcash.data.repository.statement;

import com.dorvibex.netcash.data.repository.statement.source.cache.StatementCache;
import com.dorvibex.netcash.data.repository.statement.source.remote.StatementRemoteSource;

import javax.inject.Provider;

public final class StatementRepositoryFactory implements Provider {
	private final Provider<StatementCache> cacheProvider;
	private final Provider<StatementRemoteSource> remoteProvider;
	
	public StatementRepositoryFactory(Provider<StatementCache> cacheProvider, Provider<StatementRemoteSource> remoteProvider) {
		this.cacheProvider = cacheProvider;
		this.remoteProvider = remoteProvider;
	}
	
	public static StatementRepositoryFactory create(Provider<StatementCache> cacheProvider, Provider<StatementRemoteSource> remoteProvider) {
		return new StatementRepositoryFactory(cacheProvider, remoteProvider);
	}
	
	/**
	 * Bypasses the providers for callers that already hold both parts, forwarding them unchanged.
	 */
	public static StatementRepositoryImpl newInstance(StatementCache cache, StatementRemoteSource remote) {
		return new StatementRepositoryImpl(cache, remote);
	}
	
	/**
	 * Each call asks both providers again and returns a new repository; whether two repositories
	 * share one cache depends on how the cache provider is bound.
	 */
	@Override public StatementRepositoryImpl get(){
		return newInstance(cacheProvider.get(), remoteProvider.get());
	}
}
