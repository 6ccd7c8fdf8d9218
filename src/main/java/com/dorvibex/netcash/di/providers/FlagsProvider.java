/*
 * Supplies the AuthState from OperativeModule.provideAuthState with a null check. get() keeps no
 * cached value and forwards to the static provideFlags each time, so each call returns whatever
 * the module returns on that call.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlagsProvider implements Provider<AuthState> {
    private final OperativeModule module;

    public FlagsProvider(OperativeModule domainEntityModule) {
        this.module = domainEntityModule;
    }

    public static FlagsProvider create(OperativeModule module) {
        return new FlagsProvider(module);
    }

    @Override
    public AuthState get() {
        return provideFlags(this.module);
    }

    public static AuthState provideFlags(OperativeModule domainEntityModule) {
        return (AuthState) Preconditions.checkNotNull(domainEntityModule.provideAuthState(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
