/*
 * Task type that CompanyDataTask implements; it adds no members to Task.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface SyncRequest extends Task {
}
