/*
 * Event carrying a boolean alongside the originating task; SendMessageInteractor fills it with the
 * draft's isDirty value once the response has been mapped.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class MessageSentSuccess extends TaskEvent {
    private boolean sent;

    public MessageSentSuccess(Task task, boolean sent) {
        super(task);

        this.sent = sent;
    }

    public boolean isSent() {
        return this.sent;
    }
}
