/*
 * Keeps at most one pending route in singleton scope, read piece by piece through getDestination
 * and getData, which both return null when no route is held.
 */
package com.dorvibex.netcash.navigation2;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RouteStore {

    // region fields
    private Route current;
    // endregion

    // region constructors
    @Inject
    public RouteStore() {}
    // endregion

    // region public methods
    public void clear() {
        this.current = null;
    }

    public Destination getDestination() {
        return (this.current != null) ? this.current.getDestination() : null ;
    }

    public Object getData() {
        return (this.current != null) ? this.current.getData() : null ;
    }

    public void setRoute(Destination nextDestination, Object data) {
        // A null destination is ignored, and any earlier route is kept.
        if(nextDestination != null) {
            this.current = new Route(nextDestination, data);
        }
    }
    // endregion
}
