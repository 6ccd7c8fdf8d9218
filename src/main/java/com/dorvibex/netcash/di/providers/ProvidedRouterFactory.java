/*
 * Offers a single static method, with no Provider or stored state, that builds a Router through
 * FeatureServiceModule.createProfileService from two navigators, the fragment flow and a
 * RouteStore.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.navigation2.RouteStore;
import com.dorvibex.netcash.navigation2.ScreenNavigator;
import com.dorvibex.netcash.navigation.routing.Router;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;

import dagger.internal.Preconditions;

public final class ProvidedRouterFactory {

  public static Router provideRouter(FeatureServiceModule instance, ScreenNavigator screenNavigator,
      ActivityNavigator activityNavigator, FragmentFlowContract fragmentFlow, RouteStore routeStore) {
    Router script = instance.createProfileService(screenNavigator, activityNavigator, fragmentFlow, routeStore);
    // The arguments reach the module in declaration order; a null Router throws
    // NullPointerException.
    return Preconditions.checkNotNull(script, "Cannot return null from a non-@Nullable @Provides method");
  }
}
