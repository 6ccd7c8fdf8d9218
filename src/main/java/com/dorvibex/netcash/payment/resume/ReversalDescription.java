/*
 * Task event that carries a description string for its parent task. The field is package-private
 * and not final, so code in the same package can reassign it after construction.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ReversalDescription extends TaskEvent {
    String description;
    public ReversalDescription(Task parent, String description) {
        super(parent);
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
