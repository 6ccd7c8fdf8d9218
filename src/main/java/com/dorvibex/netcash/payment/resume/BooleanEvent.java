package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Task event raised with a source task and a boolean result.
 */
public class BooleanEvent extends TaskEvent {

    public BooleanEvent(Task source, boolean result) {
        super(source);
    }

}
