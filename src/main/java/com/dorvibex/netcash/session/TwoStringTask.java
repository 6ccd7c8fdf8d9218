package com.dorvibex.netcash.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Both values are set in one call that returns the task for chaining.
 */
public interface TwoStringTask extends Task {
    TwoStringTask withValues(String sessionName, String sessionDate);
}
