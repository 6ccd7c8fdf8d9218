package com.dorvibex.netcash.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * withSearchKey returns the task, so setting the key and running can be chained.
 */
public interface SetupTask extends Task {
    void cancel();

    SetupTask withSearchKey(String value);
}
