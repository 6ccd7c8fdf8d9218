/*
 * Carries the text ApprovalSubmitTask builds for a rejection: either the server messages joined
 * with leading newlines or an exception's message, which may be null.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class RejectionMessageEvent extends TaskEvent {

    String rejectionMessage;

    public RejectionMessageEvent(Task task, String message) {
        super(task);
        this.rejectionMessage = message;
    }

    public String getRejectionMessage(){
        return rejectionMessage;
    }
}
