/*
 * Declares a Task subtype that adds no members of its own.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface AccountTask extends Task {

}
