package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.r.home.HomeRouter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureServiceCreateAccountServiceFactory implements Provider<HomeRouter> {
  private final FeatureServiceModule module;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<FragmentFlowContract> fragmentFlowContractProvider;

  public FeatureServiceCreateAccountServiceFactory(FeatureServiceModule module, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider) {
    this.module = module;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.fragmentFlowContractProvider = fragmentFlowContractProvider;
  }

  @Override
  public HomeRouter get() {
    return createAccountService(module, activityNavigatorProvider.get(), fragmentFlowContractProvider.get());
  }

  public static FeatureServiceCreateAccountServiceFactory create(FeatureServiceModule module, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider) {
    return new FeatureServiceCreateAccountServiceFactory(module, activityNavigatorProvider, fragmentFlowContractProvider);
  }

  public static HomeRouter createAccountService(FeatureServiceModule instance, ActivityNavigator activityNavigator, FragmentFlowContract fragmentFlowContract) {
    return Preconditions.checkNotNull(instance.createAccountService(activityNavigator, fragmentFlowContract), "Cannot return null from a non-@Nullable @Provides method");
  }
}
