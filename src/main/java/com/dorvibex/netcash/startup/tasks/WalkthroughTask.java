package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Task responsible for updating walkthrough on the client.
 */
public interface WalkthroughTask extends Task {
}
