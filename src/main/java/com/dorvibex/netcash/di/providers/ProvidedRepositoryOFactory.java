/*
 * Creates a DashboardRouter from a ScreenNavigator, an ActivityNavigator and a
 * FragmentFlowContract through FeatureServiceModule.createAlertService. The arguments are
 * forwarded in that order, and there is no Provider wrapper.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation2.ScreenNavigator;
import com.dorvibex.netcash.r.dashboard.DashboardRouter;

import dagger.internal.Preconditions;

public final class ProvidedRepositoryOFactory {

    public static DashboardRouter provideRepositoryO(FeatureServiceModule module, ScreenNavigator feature, ActivityNavigator activity, FragmentFlowContract fragment) {
        DashboardRouter alertService = module.createAlertService(feature, activity, fragment);
        // A null router from createAlertService causes a NullPointerException here.
        return Preconditions.checkNotNull(alertService, "Cannot return null from a non-@Nullable @Provides method");
    }
}
