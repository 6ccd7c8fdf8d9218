package com.dorvibex.netcash.di.providers;

import androidx.biometric.BiometricManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityBiometricManagerFactory implements Provider<BiometricManager> {
  private final ActivityModule module;

  public ActivityBiometricManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BiometricManager get() {
    return biometricManager(module);
  }

  public static ActivityBiometricManagerFactory create(ActivityModule module) {
    return new ActivityBiometricManagerFactory(module);
  }

  public static BiometricManager biometricManager(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.biometricManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
