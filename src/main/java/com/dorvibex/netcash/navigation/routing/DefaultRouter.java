/*
 * Routes destinations. Contact_Us and Branch_Locator are shown immediately through the screen
 * navigator. Other routes can be written to the RouteStore, and handleRoute2 also opens the
 * private area so it can pick them up. getCurrentRoute reads back whatever destination and data
 * were stored last.
 */
package com.dorvibex.netcash.navigation.routing;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation2.AbstractNavigator;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.navigation2.Route;
import com.dorvibex.netcash.navigation2.RouteStore;
import com.dorvibex.netcash.navigation2.ScreenNavigator;

public class DefaultRouter extends AbstractNavigator implements Router {
    private final ScreenNavigator launcher;
    private final RouteStore storage;

    public DefaultRouter(ScreenNavigator screenNavigator, ActivityNavigator activityNavigator,
                         FragmentFlowContract fragmentNavigator, RouteStore storage) {
        super(activityNavigator, fragmentNavigator);
        this.launcher = screenNavigator;
        this.storage = storage;
    }

    @Override
    public Route getCurrentRoute() {
        Destination destination = storage.getDestination();
        Object data = storage.getData();
        // Each call builds a new Route from storage and leaves storage unchanged.
        return new Route(destination, data);
    }

    @Override
    public boolean handleRoute(Route route) {
        // A null route or null destination falls through to false.
        if (route != null && route.getDestination() != null) {
            switch (route.getDestination()) {
                case Contact_Us:
                case Branch_Locator:
                    launcher.showContactOrBranch(route);
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean handleDestination(Destination destination) {
        // Wraps the bare destination in a Route without data.
        return handleRoute(new Route(destination));
    }

    @Override
    public boolean handleRoute2(Route route) {
        final boolean handled = handleRoute(route);
        // Routes not handled here are kept and opened from the private area
        if (!handled && route != null && route.getDestination() != null) {
            // The route is stored before openPrivateArea is called, so it is already in storage
            // when the private area starts.
            storage.setRoute(route.getDestination(), route.getData());
            launcher.openPrivateArea();
        }

        return handled;
    }

    @Override
    public void navigate(Route route) {
        if (route != null) {
            // Only stores the route and opens no screen. A route with a null destination is still
            // stored.
            storage.setRoute(route.getDestination(), route.getData());
        }
    }
}
