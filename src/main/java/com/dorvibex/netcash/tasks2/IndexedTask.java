/*
 * Event holding a source task and two final ints, a code and an index, read back through getters.
 * The constructor takes the code before the index, so swapped arguments still compile.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class IndexedTask extends TaskEvent {
    private final int code;
    private final int index;

    public IndexedTask(Task task, int code, int index) {
        super(task);
        this.code = code;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public int getCode() {
        return code;
    }
}
