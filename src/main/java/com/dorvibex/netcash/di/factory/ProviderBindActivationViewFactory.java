package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.checkinquiry.presenter.ActivationPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.ActivationView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderBindActivationViewFactory implements Provider<ActivationView> {
  private final ProviderModule module;

  private final Provider<ActivationPresenter> activationPresenterProvider;

  public ProviderBindActivationViewFactory(ProviderModule module, Provider<ActivationPresenter> activationPresenterProvider) {
    this.module = module;
    this.activationPresenterProvider = activationPresenterProvider;
  }

  @Override
  public ActivationView get() {
    return bindActivationView(module, activationPresenterProvider.get());
  }

  public static ProviderBindActivationViewFactory create(ProviderModule module, Provider<ActivationPresenter> activationPresenterProvider) {
    return new ProviderBindActivationViewFactory(module, activationPresenterProvider);
  }

  public static ActivationView bindActivationView(ProviderModule instance, ActivationPresenter activationPresenter) {
    return Preconditions.checkNotNull(instance.bindActivationView(activationPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
