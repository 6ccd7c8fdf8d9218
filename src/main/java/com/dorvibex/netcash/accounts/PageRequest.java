/*
 * Task contract for paged loading with two setters that return the request for chaining;
 * LoadRecordsInteractor treats both setters the same.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface PageRequest extends Task {

    PageRequest setPage(int page);

    PageRequest setPageIndex(int pageIndex);
}
