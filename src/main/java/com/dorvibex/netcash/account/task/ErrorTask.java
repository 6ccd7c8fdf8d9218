/*
 * Event that carries a text message from the producing task; the message field is package-visible
 * and not final.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ErrorTask extends TaskEvent {
    String message;
    public ErrorTask(Task producer, String message) {
        super(producer);
        this.message = message;
    }
    public String getMessage(){
        return message;
    }
}
