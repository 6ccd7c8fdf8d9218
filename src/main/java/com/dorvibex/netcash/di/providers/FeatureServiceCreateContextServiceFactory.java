package com.dorvibex.netcash.di.providers;

import android.content.Context;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.r.messages.MessagesRouter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureServiceCreateContextServiceFactory implements Provider<MessagesRouter> {
  private final FeatureServiceModule module;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<FragmentFlowContract> fragmentFlowContractProvider;

  private final Provider<Context> contextProvider;

  public FeatureServiceCreateContextServiceFactory(FeatureServiceModule module, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.fragmentFlowContractProvider = fragmentFlowContractProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessagesRouter get() {
    return createContextService(module, activityNavigatorProvider.get(), fragmentFlowContractProvider.get(), contextProvider.get());
  }

  public static FeatureServiceCreateContextServiceFactory create(FeatureServiceModule module, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider, Provider<Context> contextProvider) {
    return new FeatureServiceCreateContextServiceFactory(module, activityNavigatorProvider, fragmentFlowContractProvider, contextProvider);
  }

  public static MessagesRouter createContextService(FeatureServiceModule instance, ActivityNavigator activityNavigator, FragmentFlowContract fragmentFlowContract, Context context) {
    return Preconditions.checkNotNull(instance.createContextService(activityNavigator, fragmentFlowContract, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
