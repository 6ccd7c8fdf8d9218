/*
 * Interface that adds no methods to Task and only gives tasks a distinct type.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ReversalMarker extends Task {
}
