/*
 * Task event that pairs its source task with one boolean result, fixed at construction and read
 * back through getResult.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class BooleanEvent extends TaskEvent {

    private final boolean result;

    public BooleanEvent(Task source, boolean result) {
        super(source);
        this.result = result;
    }

    public boolean getResult() {
        return result;
    }

}
