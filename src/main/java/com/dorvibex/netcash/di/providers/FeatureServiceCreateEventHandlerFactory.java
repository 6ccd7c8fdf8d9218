package com.dorvibex.netcash.di.providers;

import app.core.email.IntentFactory;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.accounts.AccountsNavigator;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureServiceCreateEventHandlerFactory implements Provider<AccountsNavigator> {
  private final FeatureServiceModule module;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<FragmentFlowContract> fragmentFlowContractProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public FeatureServiceCreateEventHandlerFactory(FeatureServiceModule module, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider, Provider<IntentFactory> intentFactoryProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.fragmentFlowContractProvider = fragmentFlowContractProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public AccountsNavigator get() {
    return createEventHandler(module, activityNavigatorProvider.get(), fragmentFlowContractProvider.get(), intentFactoryProvider.get(), resourceProviderProvider.get());
  }

  public static FeatureServiceCreateEventHandlerFactory create(FeatureServiceModule module, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider, Provider<IntentFactory> intentFactoryProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new FeatureServiceCreateEventHandlerFactory(module, activityNavigatorProvider, fragmentFlowContractProvider, intentFactoryProvider, resourceProviderProvider);
  }

  public static AccountsNavigator createEventHandler(FeatureServiceModule instance, ActivityNavigator activityNavigator, FragmentFlowContract fragmentFlowContract, IntentFactory intentFactory, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNull(instance.createEventHandler(activityNavigator, fragmentFlowContract, intentFactory, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
