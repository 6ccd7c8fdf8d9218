package com.dorvibex.netcash.di.providers.notifications;

import com.dorvibex.netcash.alerts.ListPresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureModule_ProvideListPresenterFactory implements Provider<ListPresenter> {
  private final FeatureModule module;

  private final Provider<ListPresenter> listPresenterProvider;

  public FeatureModule_ProvideListPresenterFactory(FeatureModule module, Provider<ListPresenter> listPresenterProvider) {
    this.module = module;
    this.listPresenterProvider = listPresenterProvider;
  }

  @Override
  public ListPresenter get() {
    return provideListPresenter(module, listPresenterProvider.get());
  }

  public static FeatureModule_ProvideListPresenterFactory create(FeatureModule module, Provider<ListPresenter> listPresenterProvider) {
    return new FeatureModule_ProvideListPresenterFactory(module, listPresenterProvider);
  }

  public static ListPresenter provideListPresenter(FeatureModule instance, ListPresenter listPresenter) {
    return Preconditions.checkNotNull(instance.provideListPresenter(listPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
