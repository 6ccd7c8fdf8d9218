/*
 * Provider that builds AccountDetailsMapper instances from five dependency providers. Each get
 * asks every provider for a value and builds a new mapper, so this class caches nothing; whether
 * the dependencies themselves are shared depends on those providers. The static create wraps the
 * providers into a factory, while newInstance skips providers and takes ready dependencies.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.mapper2.AccountTypeMapper;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class AccountDetailsMapperFactory implements Provider<AccountDetailsMapper> {
    private final Provider<JsonParserHelper> amountConverterProvider;

    private final Provider<ResourceProvider> resourcesProvider;

    private final Provider<SessionManager> sessionProvider;

    private final Provider<NumberFormatter> amountFormatterProvider;

    private final Provider<AccountTypeMapper> accountTypeMapperProvider;

    public AccountDetailsMapperFactory(
        Provider<JsonParserHelper> amountConverterProvider,
        Provider<ResourceProvider> resourcesProvider,
        Provider<SessionManager> sessionProvider,
        Provider<NumberFormatter> amountFormatterProvider,
        Provider<AccountTypeMapper> accountTypeMapperProvider) {
        this.amountConverterProvider = amountConverterProvider;
        this.resourcesProvider = resourcesProvider;
        this.sessionProvider = sessionProvider;
        this.amountFormatterProvider = amountFormatterProvider;
        this.accountTypeMapperProvider = accountTypeMapperProvider;
    }

    @Override
    public AccountDetailsMapper get() {
        // Providers are resolved in the constructor's parameter order, and a provider that throws
        // stops construction before any mapper exists.
        return newInstance(
            amountConverterProvider.get(),
            resourcesProvider.get(),
            sessionProvider.get(),
            amountFormatterProvider.get(),
            accountTypeMapperProvider.get());
    }

    /**
     * Same as calling the public constructor; each call returns a new factory over the given
     * providers.
     */
    public static AccountDetailsMapperFactory create(
        Provider<JsonParserHelper> amountConverterProvider,
        Provider<ResourceProvider> resourcesProvider,
        Provider<SessionManager> sessionProvider,
        Provider<NumberFormatter> amountFormatterProvider,
        Provider<AccountTypeMapper> accountTypeMapperProvider) {
      return new AccountDetailsMapperFactory(
              amountConverterProvider,
              resourcesProvider,
              sessionProvider,
              amountFormatterProvider,
              accountTypeMapperProvider);
    }

    /**
     * Direct construction path. The argument order must match AccountDetailsMapper's constructor,
     * which takes the converter first and the account-type mapper last.
     */
    public static AccountDetailsMapper newInstance(JsonParserHelper amountConverter,
        ResourceProvider resources,
        SessionManager session,
        NumberFormatter amountFormatter,
        AccountTypeMapper accountTypeMapper) {
      return new AccountDetailsMapper(
          amountConverter, resources, session, amountFormatter, accountTypeMapper);
    }
}
