/*
 * Supplies a PreferencesStore as the PreferencesStoreImp obtained from converterProvider, routed
 * through provideConverter on every get(). NetcashModule takes part only through its bindQueue
 * call.
 */
package com.dorvibex.netcash.di.providers;

import app.preferences.PreferencesStore;
import app.preferences.PreferencesStoreImp;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConverterFactory implements Provider<PreferencesStore> {
  private final NetcashModule module;

  private final Provider<PreferencesStoreImp> converterProvider;

  public ConverterFactory(NetcashModule module,
      Provider<PreferencesStoreImp> converterProvider) {
    this.module = module;
    this.converterProvider = converterProvider;
  }

  @Override
  public PreferencesStore get() {
    return provideConverter(module, converterProvider.get());
  }

  public static ConverterFactory create(NetcashModule module,
      Provider<PreferencesStoreImp> converterProvider) {
    return new ConverterFactory(module, converterProvider);
  }

  public static PreferencesStore provideConverter(NetcashModule instance,
      PreferencesStoreImp converter) {
    // The result of bindQueue is discarded; the converter argument is what gets returned, and a
    // null one makes the check below throw NullPointerException.
    instance.bindQueue(converter);
    return Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
