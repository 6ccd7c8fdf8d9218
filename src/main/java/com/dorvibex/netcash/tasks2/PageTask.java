/*
 * Task configured with a page number through a chainable setter.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface PageTask extends Task {
    PageTask setPage(int content);
}
