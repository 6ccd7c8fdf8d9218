/*
 * Marker task type, implemented by ChallengeRequestTask, that adds nothing to Task.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface CodeRequestTask extends Task {
}
