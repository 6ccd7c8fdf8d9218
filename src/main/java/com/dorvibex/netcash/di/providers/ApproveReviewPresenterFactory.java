/*
 * Builds an ApproveReviewNavigator by passing three navigation objects, the permission checker and
 * the approve-review operative data to FeatureServiceModule.createReviewService. It returns
 * whatever the module builds after a null check.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.navigation2.ScreenNavigator;
import com.dorvibex.netcash.navigation2.notifications.ApproveReviewNavigator;

public final class ApproveReviewPresenterFactory {
  public static ApproveReviewNavigator provideApproveReviewPresenter(
      FeatureServiceModule instance, ScreenNavigator navigation, ActivityNavigator navigation2,
      FragmentFlowContract navigation3, PermissionChecker permissionChecker,
      ApproveReviewOperativeData operativeModel) {
    ApproveReviewNavigator navigator = instance.createReviewService(navigation, navigation2, navigation3, permissionChecker, operativeModel);
    // Dagger's checkNotNull throws NullPointerException with this message if the module returned
    // null, so callers never receive null from here.
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
