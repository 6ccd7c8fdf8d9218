/*
 * A navigator that can read the stored route, handle a route with a private-area fallback, or just
 * store one.
 */
package com.dorvibex.netcash.navigation.routing;

import com.dorvibex.netcash.navigation2.Navigator;
import com.dorvibex.netcash.navigation2.Route;

public interface Router extends Navigator {
    Route getCurrentRoute();

    boolean handleRoute2(Route route);

    void navigate(Route route);
}
