/*
 * Supplies a ListSanitizer implemented by DefaultListSanitizer. get() resolves the default
 * sanitizer from the injected provider and passes it to the static provideRepository. That method
 * calls NetcashModule.profileRepository with the sanitizer and returns the same sanitizer typed as
 * the interface.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.core.list.DefaultListSanitizer;
import com.dorvibex.netcash.core.list.ListSanitizer;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryProvider implements Provider<ListSanitizer> {
    private final NetcashModule module;
    private final Provider<DefaultListSanitizer> provider;

    public RepositoryProvider(NetcashModule netcashModule, Provider<DefaultListSanitizer> provider2) {
        this.module = netcashModule;
        this.provider = provider2;
    }

    public static RepositoryProvider create(NetcashModule module2, Provider<DefaultListSanitizer> provider2) {
        return new RepositoryProvider(module2, provider2);
    }

    @Override
    public ListSanitizer get() {
        // No sanitizer is cached here, so each call goes back to the injected provider.
        return provideRepository(this.module, (DefaultListSanitizer) this.provider.get());
    }

    public static ListSanitizer provideRepository(NetcashModule netcashModule, DefaultListSanitizer defaultListSanitizer) {
        netcashModule.profileRepository(defaultListSanitizer);
        // A null sanitizer from the provider is rejected with a NullPointerException.
        return (ListSanitizer) Preconditions.checkNotNull(defaultListSanitizer, "Cannot return null from a non-@Nullable @Provides method");
    }
}
