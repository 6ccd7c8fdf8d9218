/*
 * Injection provider for DefaultRemoteFetcher. It holds providers for the HttpClient and the
 * FileStorage, and on each get it asks both for an instance and builds a new fetcher from them, so
 * whether fetchers share a client depends on those providers.
 */
package com.dorvibex.netcash.core.remote;

import app.storage.FileStorage;
import app.net.client.HttpClient;

import javax.inject.Provider;

public final class DefaultRemoteFetcherProvider implements Provider {
    private final Provider<HttpClient> clientProvider;
    private final Provider<FileStorage> cacheProvider;
    
    public DefaultRemoteFetcherProvider(Provider<HttpClient> clientProvider, Provider<FileStorage> cacheProvider){
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
    }
    
    /**
     * create and the constructor are equivalent, and newFetcher builds a fetcher directly from
     * ready instances.
     */
    public static DefaultRemoteFetcherProvider create(Provider<HttpClient> clientProvider, Provider<FileStorage> cacheProvider){
        return new DefaultRemoteFetcherProvider(clientProvider, cacheProvider);
    }
    
    public static DefaultRemoteFetcher newFetcher(HttpClient client, FileStorage cache){
        return new DefaultRemoteFetcher(client, cache);
    }
    
    @Override
    public DefaultRemoteFetcher get() {
        return newFetcher(clientProvider.get(), cacheProvider.get());
    }
}
