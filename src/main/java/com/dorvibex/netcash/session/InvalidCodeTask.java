/*
 * CountAction subtype built from a task and an integer; ListLoadTask creates it only when the
 * error code is -15.
 */
package com.dorvibex.netcash.session;

import com.dorvibex.netcash.interactor.tasks.common.CountAction;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public class InvalidCodeTask extends CountAction {
    public InvalidCodeTask(Task job, int number) {
        super(job, number);
    }
}
