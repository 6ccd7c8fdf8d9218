package com.dorvibex.netcash.location;

import android.location.Location;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/*
The Location event broadcasts a location update.
 */
public class LocationEvent extends TaskEvent {
    /**
     * FusedLocationTracker never sends a null location here: it drops a missing last-known fix and
     * any batch with no locations.
     */
    Location location;

    /**
     * Location update broadcasted on the TaskEvent bus.
     *
     * @param task     the source task
     * @param location the broadcasted location
     */
    public LocationEvent(Task task, Location location) {
        super(task);
        this.location = location;
    }

    /**
     * Get the broadcasted location.
     *
     * @return a point location
     */
    public Location getLocation() {
        return location;
    }

}
