package com.dorvibex.netcash.di.providers.mfa;

import com.dorvibex.netcash.confirmation.TokenConfirmationTask;
import com.dorvibex.netcash.confirmation.TokenRequest;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of TokenRequest, through MfaStateModule.bindTokenRequest. The source is asked again on every get().
 */
public final class MfaServiceModule {
  private MfaServiceModule() {
  }

  public static Provider<TokenRequest> provideNetwork(MfaStateModule module, Provider<TokenConfirmationTask> sourceProvider) {
    Preconditions.checkNotNull(module);
    return () -> Preconditions.checkNotNull(module.bindTokenRequest(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
