package com.dorvibex.netcash.location;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/*
The Location event broadcasts a status update message when the location status changes.
 */
public class LocationStatusEvent extends TaskEvent {
    /**
     * Free-text status. FusedLocationTracker only sends "Location unavailable", and only when the
     * provider loses availability.
     */
    String message;

    public LocationStatusEvent(Task task, String message) {
        super(task);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
