/*
 * Fluent interface for configuring an account-listing task. Each setter returns the request, so
 * calls can be chained before the task runs.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.domain.entities.users.UserSettings;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface AccountListRequest
		extends Task {
	AccountListRequest setFilter(UserSettings filter);

	AccountListRequest setIncludeRepresentative(boolean includeRepresentative);

	AccountListRequest setExcludeSelf(boolean excludeSelf);

	/**
	 * Differs from setFilter in that the implementation also clears the repository cache.
	 */
	AccountListRequest setFilterAndRefresh(UserSettings filter);
}
