/*
 * Task whose selectProduct takes a product id and returns a ChangePasswordTask.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ProductSelectionStep extends Task {
	ChangePasswordTask selectProduct(String productId);
}
