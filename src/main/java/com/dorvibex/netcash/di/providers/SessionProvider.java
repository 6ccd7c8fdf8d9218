/*
 * Supplies the FragmentFlowContract obtained from FragmentHostModule.createPresenter. get()
 * forwards to the static provideSession on every call without caching. A null from the module
 * throws NullPointerException with the message below, so a provided contract is never null.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.navigation.FragmentFlowContract;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionProvider implements Provider<FragmentFlowContract> {
    private final FragmentHostModule module;

    public SessionProvider(FragmentHostModule fragmentHostModule) {
        this.module = fragmentHostModule;
    }

    public static SessionProvider create(FragmentHostModule module) {
        return new SessionProvider(module);
    }

    @Override
    public FragmentFlowContract get() {
        return provideSession(this.module);
    }

    public static FragmentFlowContract provideSession(FragmentHostModule fragmentHostModule) {
        return (FragmentFlowContract) Preconditions.checkNotNull(fragmentHostModule.createPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
