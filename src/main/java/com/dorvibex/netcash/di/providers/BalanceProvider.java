/*
 * Builds FavoriteAccounts from a SecurePreferences dependency through OperativeModule. Each get()
 * queries the preferences provider and passes the result to the static provideBalance. That method
 * asks the module for the favorites and null-checks what it returns.
 */
package com.dorvibex.netcash.di.providers;

import app.preferences.SecurePreferences;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceProvider implements Provider<FavoriteAccounts> {
    private final OperativeModule module;
    private final Provider<SecurePreferences> provider;

    public BalanceProvider(OperativeModule domainEntityModule, Provider<SecurePreferences> provider2) {
        this.module = domainEntityModule;
        this.provider = provider2;
    }

    public static BalanceProvider create(OperativeModule module2, Provider<SecurePreferences> provider2) {
        return new BalanceProvider(module2, provider2);
    }

    @Override
    public FavoriteAccounts get() {
        // The preferences provider is resolved first, so any failure there surfaces before the
        // module is consulted.
        return provideBalance(this.module, (SecurePreferences) this.provider.get());
    }

    public static FavoriteAccounts provideBalance(OperativeModule domainEntityModule, SecurePreferences securePreferences) {
        return (FavoriteAccounts) Preconditions.checkNotNull(domainEntityModule.provideFavoriteAccounts(securePreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
