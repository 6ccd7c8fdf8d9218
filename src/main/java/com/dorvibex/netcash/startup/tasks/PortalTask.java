/*
 * A Task subtype with no members; PortalCheckTask implements it.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface PortalTask extends Task {
}
