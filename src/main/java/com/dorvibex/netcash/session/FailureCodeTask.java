/*
 * CountAction subtype built from a task and an integer; ListLoadTask creates it for every error
 * code except -15.
 */
package com.dorvibex.netcash.session;

import com.dorvibex.netcash.interactor.tasks.common.CountAction;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public class FailureCodeTask extends CountAction {
    public FailureCodeTask(Task job, int number) {
        super(job, number);
    }
}
