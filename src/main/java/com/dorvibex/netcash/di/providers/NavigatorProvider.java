/*
 * Produces the ScreenNavigator for a BaseActivity and a RouteStore through
 * FeatureServiceModule.createNetworkService. Only this static method exists, and a null result
 * throws NullPointerException instead of reaching callers.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.navigation2.RouteStore;
import com.dorvibex.netcash.navigation2.ScreenNavigator;
import dagger.internal.Preconditions;

public final class NavigatorProvider {
    public static ScreenNavigator provideNavigator(FeatureServiceModule featureServiceModule, BaseActivity baseActivity, RouteStore routeStore) {
        return (ScreenNavigator) Preconditions.checkNotNull(featureServiceModule.createNetworkService(baseActivity, routeStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
