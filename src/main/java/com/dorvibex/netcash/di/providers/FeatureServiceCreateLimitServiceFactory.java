package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.publicarea.PublicAreaNavigator;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureServiceCreateLimitServiceFactory implements Provider<PublicAreaNavigator> {
  private final FeatureServiceModule module;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<FragmentFlowContract> fragmentFlowContractProvider;

  public FeatureServiceCreateLimitServiceFactory(FeatureServiceModule module, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider) {
    this.module = module;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.fragmentFlowContractProvider = fragmentFlowContractProvider;
  }

  @Override
  public PublicAreaNavigator get() {
    return createLimitService(module, activityNavigatorProvider.get(), fragmentFlowContractProvider.get());
  }

  public static FeatureServiceCreateLimitServiceFactory create(FeatureServiceModule module, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider) {
    return new FeatureServiceCreateLimitServiceFactory(module, activityNavigatorProvider, fragmentFlowContractProvider);
  }

  public static PublicAreaNavigator createLimitService(FeatureServiceModule instance, ActivityNavigator activityNavigator, FragmentFlowContract fragmentFlowContract) {
    return Preconditions.checkNotNull(instance.createLimitService(activityNavigator, fragmentFlowContract), "Cannot return null from a non-@Nullable @Provides method");
  }
}
