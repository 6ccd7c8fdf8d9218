/*
 * Declares app-level navigation: opening the private area, dispatching routes to feature
 * navigators and reading a destination from an intent.
 */
package com.dorvibex.netcash.navigation2;

import android.content.Intent;

public interface ScreenNavigator {
    void showSubAccounts();
    void openPrivateArea();
    void showProductDetail();
    void showContactOrBranch(Route route);
    void routeDestination(Route route);

    Destination readDestination(Intent intent);
}
