/*
 * A task that stops a check; the resubmit flag can be set before it runs.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface StopCheckRequest extends Task {

    StopCheckRequest setResubmit(boolean challenge);

}
