/*
 * Offers one static provision for a LoginRouter. It forwards a ScreenNavigator, an
 * ActivityNavigator and a FragmentFlowContract, in that order, to
 * FeatureServiceModule.createMessageService, and throws NullPointerException if the result is
 * null.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation2.ScreenNavigator;
import com.dorvibex.netcash.r.login.LoginRouter;

import dagger.internal.Preconditions;

public final class RequestProcessorFactory {
    public static LoginRouter provideRequestProcessor(FeatureServiceModule instance,
                                                   ScreenNavigator screenNavigator,
                                                   ActivityNavigator activityNavigator,
                                                   FragmentFlowContract fragmentFlowContract) {
        return Preconditions.checkNotNull(instance.createMessageService(screenNavigator, activityNavigator, fragmentFlowContract),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
