/*
 * Task with a retry hook; LoadProductsTask implements retry by clearing its repository cache.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface RetryListener extends Task {
    void retry();
}
