/*
 * Gets a PaymentNavigator from FeatureServiceModule.createReviewHandler, given two navigation
 * objects, the permission checker and the approve-review operative data. Unlike the presenter
 * factory above, it passes no ScreenNavigator.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;

public final class ApproveReviewRepositoryFactory {
  public static PaymentNavigator provideApproveReviewRepository(FeatureServiceModule instance,
      ActivityNavigator navigation, FragmentFlowContract navigation2,
      PermissionChecker permissionChecker, ApproveReviewOperativeData operativeModel) {
    PaymentNavigator navigator = instance.createReviewHandler(navigation, navigation2, permissionChecker, operativeModel);
    // A null result from the module stops here with NullPointerException instead of reaching the
    // caller.
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
