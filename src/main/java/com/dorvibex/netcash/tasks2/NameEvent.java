/*
 * Event pairing a source task with a name string. The name is set in the constructor and read
 * afterwards through getName.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class NameEvent extends TaskEvent {

    private String name;

    public NameEvent(Task task, String name) {
        super(task);
        this.name = name;
    }

    public String getName(){
        return this.name;
    }
}
