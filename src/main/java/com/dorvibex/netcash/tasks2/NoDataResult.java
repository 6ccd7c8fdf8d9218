/*
 * Task event that holds only its task, with no further data.
 */
package com.dorvibex.netcash.tasks2;

public class NoDataResult extends com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent {

    public NoDataResult(com.dorvibex.netcash.infrastructure.common.util.task.Task task) {
        super(task);
    }

}
