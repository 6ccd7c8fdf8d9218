package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.checkinquiry.presenter.AlternateActivationPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.AlternateActivationView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderBindAlternateActivationViewFactory implements Provider<AlternateActivationView> {
  private final ProviderModule module;

  private final Provider<AlternateActivationPresenter> alternateActivationPresenterProvider;

  public ProviderBindAlternateActivationViewFactory(ProviderModule module, Provider<AlternateActivationPresenter> alternateActivationPresenterProvider) {
    this.module = module;
    this.alternateActivationPresenterProvider = alternateActivationPresenterProvider;
  }

  @Override
  public AlternateActivationView get() {
    return bindAlternateActivationView(module, alternateActivationPresenterProvider.get());
  }

  public static ProviderBindAlternateActivationViewFactory create(ProviderModule module, Provider<AlternateActivationPresenter> alternateActivationPresenterProvider) {
    return new ProviderBindAlternateActivationViewFactory(module, alternateActivationPresenterProvider);
  }

  public static AlternateActivationView bindAlternateActivationView(ProviderModule instance, AlternateActivationPresenter alternateActivationPresenter) {
    return Preconditions.checkNotNull(instance.bindAlternateActivationView(alternateActivationPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
