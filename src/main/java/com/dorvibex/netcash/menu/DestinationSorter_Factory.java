/*
 * Builds DestinationSorter instances for dependency injection. get draws one value from each of
 * the three providers on every call and passes them to the constructor, so each call yields a new
 * sorter. create wraps a set of providers in a factory. newInstance builds a sorter straight from
 * already-resolved dependencies.
 */
package com.dorvibex.netcash.menu;

import com.dorvibex.netcash.menu.features.ItemSink;
import com.dorvibex.netcash.menu.features.ItemSource;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get may declare DestinationSorter as a covariant return
 * type.
 */
public final class DestinationSorter_Factory implements Provider {
    private final Provider<ItemSource> routingRepositoryProvider;
    private final Provider<ItemSink> menuStoreProvider;
    private final Provider<SessionManager> userProfileProvider;

    public DestinationSorter_Factory(Provider<ItemSource> routingRepositoryProvider,
                                     Provider<ItemSink> menuStoreProvider,
                                     Provider<SessionManager> userProfileProvider) {
        this.routingRepositoryProvider = routingRepositoryProvider;
        this.menuStoreProvider = menuStoreProvider;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public DestinationSorter get() {
        // The providers are queried in constructor-parameter order: item source, item sink, then
        // session manager.
        return newInstance(routingRepositoryProvider.get(),
                menuStoreProvider.get(), userProfileProvider.get());
    }

    public static DestinationSorter_Factory create(Provider<ItemSource> routingRepositoryProvider,
                                                   Provider<ItemSink> menuStoreProvider,
                                                   Provider<SessionManager> userProfileProvider) {
        return new DestinationSorter_Factory(routingRepositoryProvider, menuStoreProvider,
                userProfileProvider);
    }

    public static DestinationSorter newInstance(ItemSource routingRepository, ItemSink menuStore,
                                                SessionManager userProfile) {
        return new DestinationSorter(routingRepository, menuStore, userProfile);
    }
}
