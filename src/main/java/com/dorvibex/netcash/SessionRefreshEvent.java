/*
 * Payload-free task event with the fixed id 6319, raised by the idle timer.
 */
package com.dorvibex.netcash;

import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class SessionRefreshEvent extends TaskEvent {

    public SessionRefreshEvent() {
        super(6319);
    }
}
