/*
 * Produces the PublicAreaNavigator by passing an ActivityNavigator and a FragmentFlowContract to
 * FeatureServiceModule.createLimitService. Only a static method is offered. A null result from the
 * module becomes a NullPointerException carrying the message below.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.publicarea.PublicAreaNavigator;
import dagger.internal.Preconditions;

public final class CompanyUseCaseProvider {
    public static PublicAreaNavigator provideCompanyUseCase(FeatureServiceModule featureServiceModule, ActivityNavigator activityNavigator, FragmentFlowContract fragmentFlowContract) {
        return (PublicAreaNavigator) Preconditions.checkNotNull(featureServiceModule.createLimitService(activityNavigator, fragmentFlowContract), "Cannot return null from a non-@Nullable @Provides method");
    }
}
