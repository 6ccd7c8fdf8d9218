/*
 * Event carrying a name from its task. The field has package access, so other code in this package
 * can also read or change it.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class NameResult extends TaskEvent {

    String name;

    public NameResult(Task task, String name) {
        super(task);
        this.name = name;
    }

    public String getName(){
        return this.name;
    }
}
