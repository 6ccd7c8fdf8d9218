/*
 * A TaskEvent that carries only its source task and adds nothing to the TaskEvent constructor.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class DetailPresenter extends TaskEvent {

    public DetailPresenter(Task task) {
        super(task);
    }
}
