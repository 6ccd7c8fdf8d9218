/*
 * Task event base whose protected constructor passes 0 to TaskEvent.
 */
package com.dorvibex.netcash.tasks2;

public class ResultBase extends com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent {

    protected ResultBase() {
        super(0);
    }
}
