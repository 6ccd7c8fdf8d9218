package com.dorvibex.netcash.wear;

import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Makes SharedDataService send an empty WATCH_NO_CONSULTIVE_SESSION message.
 */
public class WatchNoSessionEvent extends TaskEvent {

    public WatchNoSessionEvent() {
        // Event id of the "no consultative session" watch response.
        super(62216);
    }

}
