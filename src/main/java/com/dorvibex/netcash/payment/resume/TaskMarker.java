/*
 * Marker interface that adds nothing to Task beyond a type to tag tasks with.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface TaskMarker extends Task{
}
