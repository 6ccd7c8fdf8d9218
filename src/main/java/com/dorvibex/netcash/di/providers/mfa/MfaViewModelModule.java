package com.dorvibex.netcash.di.providers.mfa;

import com.dorvibex.netcash.ui.mfa.presenter.MfaPresenter;
import com.dorvibex.netcash.ui.mfa.presenter.MfaView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of MfaView, through MfaFeatureModule.bindMfaView. The source is asked again on every get().
 */
public final class MfaViewModelModule {
  private MfaViewModelModule() {
  }

  public static Provider<MfaView> provideViewModel(MfaFeatureModule module, Provider<MfaPresenter> sourceProvider) {
    Preconditions.checkNotNull(module);
    return () -> Preconditions.checkNotNull(module.bindMfaView(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
