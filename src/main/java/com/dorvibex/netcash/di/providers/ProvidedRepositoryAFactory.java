/*
 * Creates a HomeRouter through FeatureServiceModule.createAccountService from an ActivityNavigator
 * and a FragmentFlowContract. The class has no instance form, only this static method.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.r.home.HomeRouter;

import dagger.internal.Preconditions;

public final class ProvidedRepositoryAFactory {

    public static HomeRouter provideRepositoryA(FeatureServiceModule module, ActivityNavigator activity, FragmentFlowContract fragment) {
        HomeRouter accountService = module.createAccountService(activity, fragment);
        // A null router is rejected with this message.
        return Preconditions.checkNotNull(accountService, "Cannot return null from a non-@Nullable @Provides method");
    }
}
