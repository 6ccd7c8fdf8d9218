package com.dorvibex.netcash.wear;

import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Carries the serialized payload, which SharedDataService sends under WATCH_RESPONSE_OK.
 */
public class WatchDataEvent extends TaskEvent {
    private final String message;

    /**
     * message must be non-null, because the service calls getBytes() on it.
     */
    public WatchDataEvent(String message) 
    {
        // Event id of a successful watch data response.
        super(62215);
        this.message = message;

    }

    public String getMessage() {
        return message;
    }


}
