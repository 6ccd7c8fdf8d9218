/*
 * Offers one static provision for a MessagesRouter. It passes the two navigation dependencies and
 * a Context, in that order, to FeatureServiceModule.createContextService, and throws
 * NullPointerException when that returns null.
 */
package com.dorvibex.netcash.di.providers;

import android.content.Context;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.r.messages.MessagesRouter;

import dagger.internal.Preconditions;

public final class ScreenFactory {
    public static MessagesRouter provideScreen(FeatureServiceModule instance,
                                            ActivityNavigator activityNavigator,
                                            FragmentFlowContract fragmentFlowContract,
                                            Context context) {
        return Preconditions.checkNotNull(instance.createContextService( activityNavigator, fragmentFlowContract, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
