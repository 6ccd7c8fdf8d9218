package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Task responsible for update version configuration on the client.
 */
public interface VersionTask extends Task {
}
