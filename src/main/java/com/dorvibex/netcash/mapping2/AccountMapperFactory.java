/*
 * Provides AccountMapper objects through one shared factory instance, while still creating a new
 * mapper on every request.
 */
package com.dorvibex.netcash.mapping2;

import javax.inject.Provider;

public final class AccountMapperFactory implements Provider<AccountMapper> {
    /**
     * The holder class is initialized, and the factory created, only when getInstance first reads
     * it.
     */
    private static final class SingletonHolder {
        private static final AccountMapperFactory instance = new AccountMapperFactory();
    }

    public static AccountMapperFactory getInstance() {
        return SingletonHolder.instance;
    }

    public static AccountMapper createInstance() {
        return new AccountMapper();
    }

    @Override
    public AccountMapper get() {
        return createInstance();
    }
}
