/*
 * Pairs a destination with an optional payload kept under one fixed map key, so getData returns
 * null when no payload was given.
 */
package com.dorvibex.netcash.navigation2;

import java.util.HashMap;

public class Route {

    private static String DEFAULT_KEY = "default_name";

    // region fields
    private Destination destination;
    private HashMap<String,Object> extras;
    // endregion

    // region constructors
    public Route(Destination destination){
        this.destination = destination;
        this.extras = new HashMap<>();
    }
    public Route(Destination destination, Object data) {
        this(destination);
        // Null data is not stored, and getData then reads null from the empty map.
        if(data != null) {
            this.extras.put(DEFAULT_KEY, data);
        }
    }
    // endregion

    // region public methods
    public Destination getDestination(){
        return this.destination;
    }

    public Object getData() {
        return this.extras.get(DEFAULT_KEY);
    }
    // endregion
}
