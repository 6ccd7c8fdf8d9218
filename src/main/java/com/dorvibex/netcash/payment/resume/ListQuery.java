/*
 * Task whose configuration methods each return a ListQuery, so calls can be chained before the
 * task runs.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ListQuery extends Task {
    ListQuery withForced(boolean force);

    ListQuery reset();

    ListQuery withReload(boolean reload);
}
