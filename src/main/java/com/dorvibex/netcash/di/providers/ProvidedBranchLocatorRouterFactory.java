/*
 * Offers only a static method, with no Provider or stored state, that asks
 * FeatureServiceModule.createBalanceService for a BranchLocatorRouter built from the given
 * navigators.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.r.locator.BranchLocatorRouter;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;

import dagger.internal.Preconditions;

public final class ProvidedBranchLocatorRouterFactory {

  public static BranchLocatorRouter provideBranchLocatorRouter(FeatureServiceModule instance,
      ActivityNavigator activityNavigator, FragmentFlowContract fragmentFlow) {
    BranchLocatorRouter script = instance.createBalanceService(activityNavigator, fragmentFlow);
    // A null result fails here with NullPointerException.
    return Preconditions.checkNotNull(script, "Cannot return null from a non-@Nullable @Provides method");
  }
}
