/*
 * Common contract for feature navigators: handling a route or destination, plus back and home.
 */
package com.dorvibex.netcash.navigation2;

public interface Navigator {
    boolean handleRoute(Route route);

    boolean handleDestination(Destination destination);

    void back();
    void home();
}
