/*
 * Provider for AccountMapper backed by a lazily created single factory instance; get() and
 * createMapper() build a new mapper on every call, which costs little since the mapper has no
 * fields.
 */
package com.dorvibex.netcash.wear.mapper;

import javax.inject.Provider;

public final class AccountMapperFactory implements Provider<AccountMapper> {

    public static AccountMapperFactory getInstance() {

        return InstanceHolder.INSTANCE;

    }

    public static AccountMapper createMapper() {

        return new AccountMapper();
    }


    @Override
    public AccountMapper get() {
        return createMapper();
    }




    /**
     * The holder class defers creating INSTANCE until getInstance() first touches it.
     */
    private static final class InstanceHolder {

        private static final AccountMapperFactory INSTANCE = new AccountMapperFactory();

    }

}
