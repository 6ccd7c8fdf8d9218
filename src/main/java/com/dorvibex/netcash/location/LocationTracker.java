package com.dorvibex.netcash.location;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * configure() must come before run(); pause() stops updates without discarding the current
 * request.
 */
public interface LocationTracker extends Task {
    /**
     * This method is used to set the properties of the location request.
     */
    LocationTracker configure(Long interval, boolean highAccuracy);

    void pause();
}
