package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureServiceCreateReviewHandlerFactory implements Provider<PaymentNavigator> {
  private final FeatureServiceModule module;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<FragmentFlowContract> fragmentFlowContractProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider;

  public FeatureServiceCreateReviewHandlerFactory(FeatureServiceModule module, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider) {
    this.module = module;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.fragmentFlowContractProvider = fragmentFlowContractProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.approveReviewOperativeDataProvider = approveReviewOperativeDataProvider;
  }

  @Override
  public PaymentNavigator get() {
    return createReviewHandler(module, activityNavigatorProvider.get(), fragmentFlowContractProvider.get(), permissionCheckerProvider.get(), approveReviewOperativeDataProvider.get());
  }

  public static FeatureServiceCreateReviewHandlerFactory create(FeatureServiceModule module, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider) {
    return new FeatureServiceCreateReviewHandlerFactory(module, activityNavigatorProvider, fragmentFlowContractProvider, permissionCheckerProvider, approveReviewOperativeDataProvider);
  }

  public static PaymentNavigator createReviewHandler(FeatureServiceModule instance, ActivityNavigator activityNavigator, FragmentFlowContract fragmentFlowContract, PermissionChecker permissionChecker, ApproveReviewOperativeData approveReviewOperativeData) {
    return Preconditions.checkNotNull(instance.createReviewHandler(activityNavigator, fragmentFlowContract, permissionChecker, approveReviewOperativeData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
