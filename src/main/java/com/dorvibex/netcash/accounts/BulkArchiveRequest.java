/*
 * Task contract for the batch-by-ids operation; the setter returns the request so it can be
 * chained before run.
 */
package com.dorvibex.netcash.accounts;

import java.util.List;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface BulkArchiveRequest extends Task {

    BulkArchiveRequest setSelectedIds(List<Integer> selectedIds);

}
