/*
 * Supplies a ClipboardCopier built from a SecurePreferences. get() fetches the store from
 * storeProvider and hands it to NetworkModule.provideDiagnostics, then checks the result for null.
 * Both steps repeat on every get(), so how many ClipboardCopier objects exist depends on
 * provideDiagnostics and on the scope of storeProvider.
 */
package com.dorvibex.netcash.di.providers;

import javax.inject.Provider;

import app.clip.api.ClipboardCopier;
import app.preferences.SecurePreferences;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigStoreFactory implements Provider<ClipboardCopier> {
  private final NetworkModule module;

  private final Provider<SecurePreferences> storeProvider;

  public ConfigStoreFactory(NetworkModule module, Provider<SecurePreferences> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public ClipboardCopier get() {
    return provideConfigStore(module, storeProvider.get());
  }

  public static ConfigStoreFactory create(NetworkModule module,
      Provider<SecurePreferences> storeProvider) {
    return new ConfigStoreFactory(module, storeProvider);
  }

  public static ClipboardCopier provideConfigStore(NetworkModule module,
      SecurePreferences configStore) {
    ClipboardCopier i = module.provideDiagnostics(configStore);
    return Preconditions.checkNotNull(i, "Cannot return null from a non-@Nullable @Provides method");
  }
}
