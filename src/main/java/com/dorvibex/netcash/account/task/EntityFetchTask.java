/*
 * Marker contract for a task that fetches a balance entity; it adds nothing to Task.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface EntityFetchTask extends Task {

}
