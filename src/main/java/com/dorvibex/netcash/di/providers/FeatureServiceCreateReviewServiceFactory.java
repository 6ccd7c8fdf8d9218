package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation2.ScreenNavigator;
import com.dorvibex.netcash.navigation2.notifications.ApproveReviewNavigator;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureServiceCreateReviewServiceFactory implements Provider<ApproveReviewNavigator> {
  private final FeatureServiceModule module;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<FragmentFlowContract> fragmentFlowContractProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider;

  public FeatureServiceCreateReviewServiceFactory(FeatureServiceModule module, Provider<ScreenNavigator> screenNavigatorProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider) {
    this.module = module;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.fragmentFlowContractProvider = fragmentFlowContractProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.approveReviewOperativeDataProvider = approveReviewOperativeDataProvider;
  }

  @Override
  public ApproveReviewNavigator get() {
    return createReviewService(module, screenNavigatorProvider.get(), activityNavigatorProvider.get(), fragmentFlowContractProvider.get(), permissionCheckerProvider.get(), approveReviewOperativeDataProvider.get());
  }

  public static FeatureServiceCreateReviewServiceFactory create(FeatureServiceModule module, Provider<ScreenNavigator> screenNavigatorProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowContractProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider) {
    return new FeatureServiceCreateReviewServiceFactory(module, screenNavigatorProvider, activityNavigatorProvider, fragmentFlowContractProvider, permissionCheckerProvider, approveReviewOperativeDataProvider);
  }

  public static ApproveReviewNavigator createReviewService(FeatureServiceModule instance, ScreenNavigator screenNavigator, ActivityNavigator activityNavigator, FragmentFlowContract fragmentFlowContract, PermissionChecker permissionChecker, ApproveReviewOperativeData approveReviewOperativeData) {
    return Preconditions.checkNotNull(instance.createReviewService(screenNavigator, activityNavigator, fragmentFlowContract, permissionChecker, approveReviewOperativeData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
