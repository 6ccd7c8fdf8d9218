package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Task event carrying a message string with its source task. The field is package-visible and not
 * final, so code in this package can replace it after construction.
 */
public class TextEvent extends TaskEvent {

    String message;

    public TextEvent(Task source, String message) {
        super(source);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
