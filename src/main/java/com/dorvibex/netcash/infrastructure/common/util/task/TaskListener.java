/*
 * Callbacks for a task starting, completing with a TaskEvent, or failing.
 */
package com.dorvibex.netcash.infrastructure.common.util.task;

public interface TaskListener {
    void onTaskStarted(Task task);
    void onTaskCompleted(TaskEvent taskEvent);
    void onTaskFailed(Task task);
}
