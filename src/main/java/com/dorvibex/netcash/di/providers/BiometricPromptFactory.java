/*
 * On every get(), asks ActivityModule for its BiometricManager, keeps no copy and refuses a null
 * result.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BiometricPromptFactory implements Provider {
  /**
   * The module whose biometricManager() supplies each result; it is set once in the constructor.
   */
  private final ActivityModule module;

  public BiometricPromptFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public androidx.biometric.BiometricManager get() {
    return provideBiometricPrompt(module);
  }

  /**
   * Static equivalent of the constructor, taking the same module.
   */
  public static BiometricPromptFactory create(ActivityModule module) {
    return new BiometricPromptFactory(module);
  }

  public static androidx.biometric.BiometricManager provideBiometricPrompt(ActivityModule module) {
    androidx.biometric.BiometricManager biometric = module.biometricManager();
    Preconditions.checkNotNull(biometric, "Cannot return null from a non-@Nullable @Provides method");
    return biometric;
  }
}
