package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.menu.DestinationSorter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageFactory implements Provider<DestinationObserver> {
  private final StorageModule module;

  private final Provider<DestinationSorter> storageProvider;

  public StorageFactory(StorageModule module, Provider<DestinationSorter> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public DestinationObserver get() {
    return provideStorage(module, storageProvider.get());
  }

  public static StorageFactory create(StorageModule module,
      Provider<DestinationSorter> storageProvider) {
    return new StorageFactory(module, storageProvider);
  }

  public static DestinationObserver provideStorage(StorageModule instance,
      DestinationSorter storage) {
    instance.bindStorage(storage);
    return Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
  }
}
