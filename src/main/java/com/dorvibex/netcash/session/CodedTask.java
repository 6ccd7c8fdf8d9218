/*
 * Wraps a task and an integer code in a CountAction, passing both straight to its constructor.
 */
package com.dorvibex.netcash.session;

import com.dorvibex.netcash.interactor.tasks.common.CountAction;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public class CodedTask extends CountAction {
    public CodedTask(Task job, int code) {
        super(job, code);
    }
}
