/*
 * Supplies SecurePreferences by passing a SecurePreferencesImp through
 * NetcashModule.bindQueueService, which returns the same object typed as the interface. get()
 * fetches the implementation on every call. Neither this class nor that module method caches, so
 * whether callers share one store depends on the scope of storeProvider. A null from the module
 * throws NullPointerException.
 */
package com.dorvibex.netcash.di.providers;

import javax.inject.Provider;

import app.preferences.SecurePreferences;
import app.preferences.SecurePreferencesImp;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QueueServiceFactory implements Provider<SecurePreferences> {
  private final NetcashModule module;

  private final Provider<SecurePreferencesImp> storeProvider;

  public QueueServiceFactory(NetcashModule module,
      Provider<SecurePreferencesImp> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public SecurePreferences get() {
    return provideQueueService(module, storeProvider.get());
  }

  public static QueueServiceFactory create(NetcashModule module,
      Provider<SecurePreferencesImp> storeProvider) {
    return new QueueServiceFactory(module, storeProvider);
  }

  public static SecurePreferences provideQueueService(NetcashModule module,
      SecurePreferencesImp store) {
    SecurePreferences i = module.bindQueueService(store);
    return Preconditions.checkNotNull(i, "Cannot return null from a non-@Nullable @Provides method");
  }
}
