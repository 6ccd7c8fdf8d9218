/*
 * Task event carrying the text built by ShareTextTask, stored as passed and returned unchanged.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ShareTextResult extends TaskEvent {
    private final String text;

    public ShareTextResult(Task task, String text){
        super(task);

        this.text = text;
    }

    public String getText() {
        return text;
    }
}
