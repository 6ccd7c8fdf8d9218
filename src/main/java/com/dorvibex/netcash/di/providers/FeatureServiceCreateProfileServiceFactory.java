package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.routing.Router;
import com.dorvibex.netcash.navigation2.RouteStore;
import com.dorvibex.netcash.navigation2.ScreenNavigator;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureServiceCreateProfileServiceFactory implements Provider<Router> {
  private final FeatureServiceModule module;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<FragmentFlowContract> fragmentFlowContractProvider;

  private final Provider<RouteStore> routeStoreProvider;

  public FeatureServiceCreateProfileServiceFactory(FeatureServiceModule module, Provider<ScreenNavigator> screenNavigatorProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider, Provider<RouteStore> routeStoreProvider) {
    this.module = module;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.fragmentFlowContractProvider = fragmentFlowContractProvider;
    this.routeStoreProvider = routeStoreProvider;
  }

  @Override
  public Router get() {
    return createProfileService(module, screenNavigatorProvider.get(), activityNavigatorProvider.get(), fragmentFlowContractProvider.get(), routeStoreProvider.get());
  }

  public static FeatureServiceCreateProfileServiceFactory create(FeatureServiceModule module, Provider<ScreenNavigator> screenNavigatorProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider, Provider<RouteStore> routeStoreProvider) {
    return new FeatureServiceCreateProfileServiceFactory(module, screenNavigatorProvider, activityNavigatorProvider, fragmentFlowContractProvider, routeStoreProvider);
  }

  public static Router createProfileService(FeatureServiceModule instance, ScreenNavigator screenNavigator, ActivityNavigator activityNavigator, FragmentFlowContract fragmentFlowContract, RouteStore routeStore) {
    return Preconditions.checkNotNull(instance.createProfileService(screenNavigator, activityNavigator, fragmentFlowContract, routeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
