/*
 * Supplies a DestinationObserver as the DestinationSorter obtained from destinationSorterProvider,
 * routed through StorageModule.bindStorage. Each get() asks the provider again, and this class
 * holds no instance of its own.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.menu.DestinationSorter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageFactory implements Provider<DestinationObserver> {
  private final StorageModule module;

  private final Provider<DestinationSorter> destinationSorterProvider;

  public StorageFactory(StorageModule module, Provider<DestinationSorter> destinationSorterProvider) {
    this.module = module;
    this.destinationSorterProvider = destinationSorterProvider;
  }

  @Override
  public DestinationObserver get() {
    return provideStorage(module, destinationSorterProvider.get());
  }

  public static StorageFactory create(StorageModule module,
      Provider<DestinationSorter> destinationSorterProvider) {
    return new StorageFactory(module, destinationSorterProvider);
  }

  public static DestinationObserver provideStorage(StorageModule instance,
      DestinationSorter storage) {
    // bindStorage returns its argument, but that result is ignored and the storage parameter is
    // returned directly, after a null check that throws NullPointerException.
    instance.bindStorage(storage);
    return Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
  }
}
