/*
 * Task taking a reference string before running; withReference returns a loader for chaining.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface PassthroughDetailLoader extends Task {

  PassthroughDetailLoader withReference(String dAT_TRANSUID);
}
