/*
 * Builds AccountConverter instances, each wrapping an AccountMapper pulled from the supplied
 * provider at the moment get is called.
 */
package com.dorvibex.netcash.mapping2;

import javax.inject.Provider;

public final class AccountConverterFactory implements Provider<AccountConverter> {
    private final Provider<AccountMapper> mapperProvider;

    public AccountConverterFactory(Provider<AccountMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static AccountConverterFactory create(Provider<AccountMapper> mapperProvider) {
        return new AccountConverterFactory(mapperProvider);
    }

    public static AccountConverter createInstance(AccountMapper mapper) {
        return new AccountConverter(mapper);
    }

    @Override
    public AccountConverter get() {
        // Asks the provider for a mapper on every call, so each get yields a new converter;
        // whether mappers are shared depends on that provider.
        return createInstance(mapperProvider.get());
    }
}
