/*
 * Binds DestinationSorter as DestinationObserver by returning the argument unchanged, and
 * StorageDependencies exposes that binding as storageAccess to dependent components.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.menu.DestinationSorter;

import javax.inject.Singleton;

public class StorageModule {

    @Singleton
    DestinationObserver bindStorage(DestinationSorter destinationSorter) {
        return destinationSorter;
    }

    public interface StorageDependencies{
        DestinationObserver storageAccess();
    }
}
