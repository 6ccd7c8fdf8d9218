/*
 * Wraps a task in a BaseAction with no extra data; the constructor only forwards it.
 */
package com.dorvibex.netcash.session;

import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public class DefaultTask extends BaseAction {
    public DefaultTask(Task job) {
        super(job);
    }
}
