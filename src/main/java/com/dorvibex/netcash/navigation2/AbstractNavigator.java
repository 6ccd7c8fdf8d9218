/*
 * Holds the activity and fragment helpers shared by feature navigators and supplies default route,
 * back and home handling. A route is reduced to its destination and passed to the subclass's
 * handleDestination, so route data is lost unless a subclass overrides handleRoute. back and home
 * call the activity navigator's cancel and confirm.
 */
package com.dorvibex.netcash.navigation2;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;

public abstract class AbstractNavigator implements Navigator {

    // region fields
    protected final ActivityNavigator activityNavigator;
    protected final FragmentFlowContract fragmentNavigator;
    // endregion

    // region constructors
    protected AbstractNavigator(ActivityNavigator activityNavigator, FragmentFlowContract fragmentNavigator) {
        this.activityNavigator = activityNavigator;
        this.fragmentNavigator = fragmentNavigator;
    }
    // endregion

    // region public methods
    @Override
    public boolean handleRoute(Route route) {
        // A null route returns false without reaching handleDestination.
        return route != null && handleDestination(route.getDestination());
    }

    @Override
    public void back() {
        this.activityNavigator.cancel();
    }

    @Override
    public void home() {
        this.activityNavigator.confirm();
    }
    // endregion

    // region Navigator
    @Override
    public abstract boolean handleDestination(Destination destination);
    // endregion
}
