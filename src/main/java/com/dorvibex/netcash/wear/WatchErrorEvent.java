/*
 * SharedDataService answers it with an empty message on the error response path.
 */
package com.dorvibex.netcash.wear;

import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class WatchErrorEvent extends TaskEvent {
    protected WatchErrorEvent() {
        super(0);
    }
}
