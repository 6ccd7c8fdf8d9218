package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation2.ScreenNavigator;
import com.dorvibex.netcash.r.dashboard.DashboardRouter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureServiceCreateAlertServiceFactory implements Provider<DashboardRouter> {
  private final FeatureServiceModule module;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<FragmentFlowContract> fragmentFlowContractProvider;

  public FeatureServiceCreateAlertServiceFactory(FeatureServiceModule module, Provider<ScreenNavigator> screenNavigatorProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider) {
    this.module = module;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.fragmentFlowContractProvider = fragmentFlowContractProvider;
  }

  @Override
  public DashboardRouter get() {
    return createAlertService(module, screenNavigatorProvider.get(), activityNavigatorProvider.get(), fragmentFlowContractProvider.get());
  }

  public static FeatureServiceCreateAlertServiceFactory create(FeatureServiceModule module, Provider<ScreenNavigator> screenNavigatorProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider) {
    return new FeatureServiceCreateAlertServiceFactory(module, screenNavigatorProvider, activityNavigatorProvider, fragmentFlowContractProvider);
  }

  public static DashboardRouter createAlertService(FeatureServiceModule instance, ScreenNavigator screenNavigator, ActivityNavigator activityNavigator, FragmentFlowContract fragmentFlowContract) {
    return Preconditions.checkNotNull(instance.createAlertService(screenNavigator, activityNavigator, fragmentFlowContract), "Cannot return null from a non-@Nullable @Provides method");
  }
}
