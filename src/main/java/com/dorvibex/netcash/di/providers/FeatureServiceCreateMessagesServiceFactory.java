package com.dorvibex.netcash.di.providers;

import app.core.email.IntentFactory;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.administration.AdministrationNavigator;
import com.dorvibex.netcash.presentation.messages.view.MessageIntentFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureServiceCreateMessagesServiceFactory implements Provider<AdministrationNavigator> {
  private final FeatureServiceModule module;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<FragmentFlowContract> fragmentFlowContractProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<MessageIntentFactory> messageIntentFactoryProvider;

  public FeatureServiceCreateMessagesServiceFactory(FeatureServiceModule module, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider, Provider<IntentFactory> intentFactoryProvider, Provider<MessageIntentFactory> messageIntentFactoryProvider) {
    this.module = module;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.fragmentFlowContractProvider = fragmentFlowContractProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.messageIntentFactoryProvider = messageIntentFactoryProvider;
  }

  @Override
  public AdministrationNavigator get() {
    return createMessagesService(module, activityNavigatorProvider.get(), fragmentFlowContractProvider.get(), intentFactoryProvider.get(), messageIntentFactoryProvider.get());
  }

  public static FeatureServiceCreateMessagesServiceFactory create(FeatureServiceModule module, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider, Provider<IntentFactory> intentFactoryProvider, Provider<MessageIntentFactory> messageIntentFactoryProvider) {
    return new FeatureServiceCreateMessagesServiceFactory(module, activityNavigatorProvider, fragmentFlowContractProvider, intentFactoryProvider, messageIntentFactoryProvider);
  }

  public static AdministrationNavigator createMessagesService(FeatureServiceModule instance, ActivityNavigator activityNavigator, FragmentFlowContract fragmentFlowContract, IntentFactory intentFactory, MessageIntentFactory messageIntentFactory) {
    return Preconditions.checkNotNull(instance.createMessagesService(activityNavigator, fragmentFlowContract, intentFactory, messageIntentFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
