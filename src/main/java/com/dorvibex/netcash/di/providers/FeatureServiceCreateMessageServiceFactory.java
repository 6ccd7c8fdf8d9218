package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation2.ScreenNavigator;
import com.dorvibex.netcash.r.login.LoginRouter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureServiceCreateMessageServiceFactory implements Provider<LoginRouter> {
  private final FeatureServiceModule module;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<FragmentFlowContract> fragmentFlowContractProvider;

  public FeatureServiceCreateMessageServiceFactory(FeatureServiceModule module, Provider<ScreenNavigator> screenNavigatorProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider) {
    this.module = module;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.fragmentFlowContractProvider = fragmentFlowContractProvider;
  }

  @Override
  public LoginRouter get() {
    return createMessageService(module, screenNavigatorProvider.get(), activityNavigatorProvider.get(), fragmentFlowContractProvider.get());
  }

  public static FeatureServiceCreateMessageServiceFactory create(FeatureServiceModule module, Provider<ScreenNavigator> screenNavigatorProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider) {
    return new FeatureServiceCreateMessageServiceFactory(module, screenNavigatorProvider, activityNavigatorProvider, fragmentFlowContractProvider);
  }

  public static LoginRouter createMessageService(FeatureServiceModule instance, ScreenNavigator screenNavigator, ActivityNavigator activityNavigator, FragmentFlowContract fragmentFlowContract) {
    return Preconditions.checkNotNull(instance.createMessageService(screenNavigator, activityNavigator, fragmentFlowContract), "Cannot return null from a non-@Nullable @Provides method");
  }
}
