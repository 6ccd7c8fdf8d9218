package com.dorvibex.netcash.di.providers.mfa;

import com.dorvibex.netcash.confirmation.FetchPaymentsTask;
import com.dorvibex.netcash.confirmation.ResultListener;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of ResultListener, through MfaStateModule.bindResultListener. The source is asked again on every get().
 */
public final class MfaPresenterModule {
  private MfaPresenterModule() {
  }

  public static Provider<ResultListener> provideResultListener(MfaStateModule module, Provider<FetchPaymentsTask> sourceProvider) {
    Preconditions.checkNotNull(module);
    return () -> Preconditions.checkNotNull(module.bindResultListener(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
