/*
 * Exposes an OtpValidationTaskImpl as its OtpValidationTask type: get() obtains the implementation
 * from implProvider, passes it through ServiceModule.bindSessionStore and returns it once it is
 * non-null.
 */
package com.dorvibex.netcash.di.providers.approvals;

import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.otp.validation.OtpValidationTaskImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindSessionStoreFactory implements Provider<OtpValidationTask> {
  private final ServiceModule module;

  private final Provider<OtpValidationTaskImpl> implProvider;

  public BindSessionStoreFactory(
      ServiceModule module, Provider<OtpValidationTaskImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public OtpValidationTask get() {
    // No instance is held here; every call goes back to implProvider.
    return bindSessionStore(module, implProvider.get());
  }

  public static BindSessionStoreFactory create(
      ServiceModule module, Provider<OtpValidationTaskImpl> implProvider) {
    return new BindSessionStoreFactory(module, implProvider);
  }

  public static OtpValidationTask bindSessionStore(
      ServiceModule instance, OtpValidationTaskImpl impl) {
    instance.bindSessionStore(impl);
    // Catches a null implementation with NullPointerException, since bindSessionStore passes null
    // straight back.
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }
}
