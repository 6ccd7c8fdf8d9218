/*
 * Task with a refresh method that returns a RefreshableQuery, so the call can be chained.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface RefreshableQuery extends Task {
    RefreshableQuery refresh();
}
