/*
 * Marker subtype of Task that declares no methods of its own.
 */
package com.dorvibex.netcash.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface EmptyBaseTask extends Task {
}
