/*
 * Event tied to its Task that carries one string, stored in a package-private field and returned
 * by getValue.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class StringResult extends TaskEvent {

    String value;

    public StringResult(Task task, String value) {
        super(task);
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
