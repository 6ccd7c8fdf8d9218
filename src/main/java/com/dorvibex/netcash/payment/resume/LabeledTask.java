/*
 * Wraps a task in a task event, together with a text label that is set at construction and read
 * back through getLabel.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Task event carrying a text label.
 */
public class LabeledTask extends TaskEvent {
    String label;

    public LabeledTask(Task task, String label) {
        super(task);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
