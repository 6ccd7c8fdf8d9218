/*
 * TaskEvent that carries a single string with its task; getText returns the value passed to the
 * constructor.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class TextEvent extends TaskEvent {
    private final String text;

    public TextEvent(Task task, String text) {
        super(task);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
