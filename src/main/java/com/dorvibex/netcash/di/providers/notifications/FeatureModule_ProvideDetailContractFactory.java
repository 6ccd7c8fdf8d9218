package com.dorvibex.netcash.di.providers.notifications;

import com.dorvibex.netcash.alerts.DetailContract;
import com.dorvibex.netcash.alerts.DetailPresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureModule_ProvideDetailContractFactory implements Provider<DetailContract> {
  private final FeatureModule module;

  private final Provider<DetailPresenter> detailPresenterProvider;

  public FeatureModule_ProvideDetailContractFactory(FeatureModule module, Provider<DetailPresenter> detailPresenterProvider) {
    this.module = module;
    this.detailPresenterProvider = detailPresenterProvider;
  }

  @Override
  public DetailContract get() {
    return provideDetailContract(module, detailPresenterProvider.get());
  }

  public static FeatureModule_ProvideDetailContractFactory create(FeatureModule module, Provider<DetailPresenter> detailPresenterProvider) {
    return new FeatureModule_ProvideDetailContractFactory(module, detailPresenterProvider);
  }

  public static DetailContract provideDetailContract(FeatureModule instance, DetailPresenter detailPresenter) {
    return Preconditions.checkNotNull(instance.provideDetailContract(detailPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
