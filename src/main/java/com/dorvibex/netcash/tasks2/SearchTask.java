/*
 * Task that searches accounts and is configured with an AccountFilter through a chained setter.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface SearchTask extends Task {

    SearchTask setQuery(AccountFilter query);
}
