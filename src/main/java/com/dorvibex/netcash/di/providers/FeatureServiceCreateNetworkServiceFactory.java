package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.navigation2.RouteStore;
import com.dorvibex.netcash.navigation2.ScreenNavigator;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureServiceCreateNetworkServiceFactory implements Provider<ScreenNavigator> {
  private final FeatureServiceModule module;

  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<RouteStore> routeStoreProvider;

  public FeatureServiceCreateNetworkServiceFactory(FeatureServiceModule module, Provider<BaseActivity> baseActivityProvider, Provider<RouteStore> routeStoreProvider) {
    this.module = module;
    this.baseActivityProvider = baseActivityProvider;
    this.routeStoreProvider = routeStoreProvider;
  }

  @Override
  public ScreenNavigator get() {
    return createNetworkService(module, baseActivityProvider.get(), routeStoreProvider.get());
  }

  public static FeatureServiceCreateNetworkServiceFactory create(FeatureServiceModule module, Provider<BaseActivity> baseActivityProvider, Provider<RouteStore> routeStoreProvider) {
    return new FeatureServiceCreateNetworkServiceFactory(module, baseActivityProvider, routeStoreProvider);
  }

  public static ScreenNavigator createNetworkService(FeatureServiceModule instance, BaseActivity baseActivity, RouteStore routeStore) {
    return Preconditions.checkNotNull(instance.createNetworkService(baseActivity, routeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
