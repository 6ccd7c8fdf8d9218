/*
 * Builds a new AccountRepositoryImpl on every get, pulling a CacheStore and a RemoteAccountService
 * from their providers at that moment, so each instance gets its own paging cursors. newInstance
 * builds one from ready objects without the providers, and create is a static shorthand for the
 * constructor.
 */
package com.dorvibex.netcash.paging.repository;

import com.dorvibex.netcash.repository.local.CacheStore;
import com.dorvibex.netcash.data.remote.RemoteAccountService;

import javax.inject.Provider;

public final class AccountRepositoryImpl_Factory implements Provider<AccountRepositoryImpl> {
    private final Provider<CacheStore> localCacheProvider;
    private final Provider<RemoteAccountService> remoteSourceProvider;

    public AccountRepositoryImpl_Factory(Provider<CacheStore>localCacheProvider,Provider<RemoteAccountService>remoteSourceProvider){this.localCacheProvider=localCacheProvider;this.remoteSourceProvider=remoteSourceProvider;}

    public static AccountRepositoryImpl_Factory create(Provider<CacheStore>localCacheProvider,Provider<RemoteAccountService>remoteSourceProvider){return new AccountRepositoryImpl_Factory(localCacheProvider,remoteSourceProvider);}

    public static AccountRepositoryImpl newInstance(CacheStore localCache,RemoteAccountService remoteSource){return new AccountRepositoryImpl(localCache,remoteSource);}

    @Override
    public AccountRepositoryImpl get(){return newInstance(localCacheProvider.get(),remoteSourceProvider.get());}
}
