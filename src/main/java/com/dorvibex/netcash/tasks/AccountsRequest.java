/*
 * Task contract with two sort options and an enabled flag, each setter returning the request for
 * chaining.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.domain.entities.activity.SortSpec;

public interface AccountsRequest extends Task {
    AccountsRequest setPrimaryOption(SortSpec spec);
    AccountsRequest setSecondaryOption(SortSpec spec);
    AccountsRequest setEnabled(boolean enabled);
}
