package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.r.locator.BranchLocatorRouter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureServiceCreateBalanceServiceFactory implements Provider<BranchLocatorRouter> {
  private final FeatureServiceModule module;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<FragmentFlowContract> fragmentFlowContractProvider;

  public FeatureServiceCreateBalanceServiceFactory(FeatureServiceModule module, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider) {
    this.module = module;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.fragmentFlowContractProvider = fragmentFlowContractProvider;
  }

  @Override
  public BranchLocatorRouter get() {
    return createBalanceService(module, activityNavigatorProvider.get(), fragmentFlowContractProvider.get());
  }

  public static FeatureServiceCreateBalanceServiceFactory create(FeatureServiceModule module, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider) {
    return new FeatureServiceCreateBalanceServiceFactory(module, activityNavigatorProvider, fragmentFlowContractProvider);
  }

  public static BranchLocatorRouter createBalanceService(FeatureServiceModule instance, ActivityNavigator activityNavigator, FragmentFlowContract fragmentFlowContract) {
    return Preconditions.checkNotNull(instance.createBalanceService(activityNavigator, fragmentFlowContract), "Cannot return null from a non-@Nullable @Provides method");
  }
}
