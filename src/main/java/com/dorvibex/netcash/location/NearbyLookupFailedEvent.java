package com.dorvibex.netcash.location;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/*
The Nearby lookup failed event broadcasts when a nearby lookup fails.
 */
public class NearbyLookupFailedEvent extends TaskEvent {
    /**
     * Sent when no location is set, or when the branch search throws and no ATMs were found.
     */
    public NearbyLookupFailedEvent(Task task) {
        super(task);
    }
}
