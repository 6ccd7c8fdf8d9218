package com.dorvibex.netcash.location;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/*
The Geocode failed event broadcasts when a geocode request failed.
 */
public class GeocodeFailedEvent extends TaskEvent {
    /**
     * Sent only after an IOException; no event at all when no geocoder exists.
     */
    public GeocodeFailedEvent(Task task) {
        super(task);
    }
}
