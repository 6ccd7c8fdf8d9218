package com.dorvibex.netcash.di.providers.mfa;

import com.dorvibex.netcash.confirmation.ConfirmationRequest;
import com.dorvibex.netcash.confirmation.SignatureConfirmationTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of ConfirmationRequest, through MfaStateModule.bindConfirmationRequest. The source is asked again on every get().
 */
public final class MfaRepositoryModule {
  private MfaRepositoryModule() {
  }

  public static Provider<ConfirmationRequest> provideLocalService(MfaStateModule module, Provider<SignatureConfirmationTask> sourceProvider) {
    Preconditions.checkNotNull(module);
    return () -> Preconditions.checkNotNull(module.bindConfirmationRequest(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
