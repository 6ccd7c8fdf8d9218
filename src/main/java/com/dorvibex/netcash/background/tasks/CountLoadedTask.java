/*
 * Event carrying the source task and the integer that CountLoadTask read, exposed through
 * getCount.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class CountLoadedTask extends TaskEvent {
    private final int count;
    public CountLoadedTask(Task taskSource, int count) {
        super(taskSource);
        this.count = count;
    }
    public int getCount() {
        return count;
    }
}
