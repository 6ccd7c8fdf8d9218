/*
 * Task contract that takes the account id to load and returns itself for chaining.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface LoadAccountRequest extends Task{
    LoadAccountRequest withAccountId(String accountId);
}
