/*
 * Supplies a ViewState taken from OperativeModule.provideViewState and rejects a null result.
 * Nothing is cached here, so every get() call asks the module again through the static
 * provideAccount.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.state2.ViewState;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountProvider implements Provider<ViewState> {
    private final OperativeModule module;

    public AccountProvider(OperativeModule domainEntityModule) {
        this.module = domainEntityModule;
    }

    public static AccountProvider create(OperativeModule module) {
        return new AccountProvider(module);
    }

    @Override
    public ViewState get() {
        return provideAccount(this.module);
    }

    public static ViewState provideAccount(OperativeModule domainEntityModule) {
        // checkNotNull returns the value unchanged, or throws NullPointerException with this
        // message when the value is null.
        return (ViewState) Preconditions.checkNotNull(domainEntityModule.provideViewState(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
