/*
 * Task event whose TaskEvent constructor receives 0; only subclasses or package code can create
 * it.
 */
package com.dorvibex.netcash.tasks2;

public class EmptyTask2 extends com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent{

    protected  EmptyTask2() {
        super(0);
    }

}
