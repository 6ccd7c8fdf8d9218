package com.dorvibex.netcash.location;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.google.android.gms.maps.model.LatLng;

/**
 * Set a location before run(); without one, run() reports failure.
 */
public interface NearbyLookup extends Task {
    /**
     * Sets the location to search around.
     */
    NearbyLookup withLocation(LatLng location);
}
