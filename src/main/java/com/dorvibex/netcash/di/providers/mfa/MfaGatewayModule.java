package com.dorvibex.netcash.di.providers.mfa;

import com.dorvibex.netcash.confirmation.OtpRequestTask;
import com.dorvibex.netcash.confirmation.SignatureRequest;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of SignatureRequest, through MfaStateModule.bindSignatureRequest. The source is asked again on every get().
 */
public final class MfaGatewayModule {
  private MfaGatewayModule() {
  }

  public static Provider<SignatureRequest> provideGateway(MfaStateModule module, Provider<OtpRequestTask> sourceProvider) {
    Preconditions.checkNotNull(module);
    return () -> Preconditions.checkNotNull(module.bindSignatureRequest(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
