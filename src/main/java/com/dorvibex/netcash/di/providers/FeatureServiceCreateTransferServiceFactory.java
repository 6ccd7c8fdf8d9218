package com.dorvibex.netcash.di.providers;

import app.core.email.IntentFactory;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.r.operate.OperateRouter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureServiceCreateTransferServiceFactory implements Provider<OperateRouter> {
  private final FeatureServiceModule module;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<FragmentFlowContract> fragmentFlowContractProvider;

  private final Provider<SessionHolder> sessionHolderProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CustomerDetails> customerDetailsProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public FeatureServiceCreateTransferServiceFactory(FeatureServiceModule module, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider, Provider<SessionHolder> sessionHolderProvider, Provider<SessionManager> sessionManagerProvider, Provider<CustomerDetails> customerDetailsProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<IntentFactory> intentFactoryProvider) {
    this.module = module;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.fragmentFlowContractProvider = fragmentFlowContractProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.customerDetailsProvider = customerDetailsProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public OperateRouter get() {
    return createTransferService(module, activityNavigatorProvider.get(), fragmentFlowContractProvider.get(), sessionHolderProvider.get(), sessionManagerProvider.get(), customerDetailsProvider.get(), resourceProviderProvider.get(), intentFactoryProvider.get());
  }

  public static FeatureServiceCreateTransferServiceFactory create(FeatureServiceModule module, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider, Provider<SessionHolder> sessionHolderProvider, Provider<SessionManager> sessionManagerProvider, Provider<CustomerDetails> customerDetailsProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<IntentFactory> intentFactoryProvider) {
    return new FeatureServiceCreateTransferServiceFactory(module, activityNavigatorProvider, fragmentFlowContractProvider, sessionHolderProvider, sessionManagerProvider, customerDetailsProvider, resourceProviderProvider, intentFactoryProvider);
  }

  public static OperateRouter createTransferService(FeatureServiceModule instance, ActivityNavigator activityNavigator, FragmentFlowContract fragmentFlowContract, SessionHolder sessionHolder, SessionManager sessionManager, CustomerDetails customerDetails, ResourceProvider resourceProvider, IntentFactory intentFactory) {
    return Preconditions.checkNotNull(instance.createTransferService(activityNavigator, fragmentFlowContract, sessionHolder, sessionManager, customerDetails, resourceProvider, intentFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
