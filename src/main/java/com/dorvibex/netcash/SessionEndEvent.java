/*
 * Task event with the fixed id 1235 that carries the active flag SessionTimeoutManager.endSession
 * passes in.
 */
package com.dorvibex.netcash;

import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class SessionEndEvent extends TaskEvent {

    private boolean sessionActive;

    public SessionEndEvent(boolean active) {
        super(1235);
        this.sessionActive = active;
    }

    public boolean getSessionActive(){
        return sessionActive;
    }

}
