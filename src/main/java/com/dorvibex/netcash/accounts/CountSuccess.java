/*
 * Task event that carries an int alongside the originating task; the value is fixed at
 * construction and read back through getCount.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class CountSuccess extends TaskEvent {

    private final int count;

    public CountSuccess(Task task, int count) {
        super(task);

        this.count = count;
    }

    public int getCount() {
        return this.count;
    }
}
