/*
 * Task event that pairs its task with a message string. The field is package-private and not
 * final, so classes in this package can also change it after construction.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class InternationalWireValidationEvent extends TaskEvent {
    String message;

    public InternationalWireValidationEvent(Task task, String message) {
        super(task);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

}
