/*
 * Task that takes a user code and a token serial before running, and returns itself so the calls
 * can be chained.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface CredentialsTask extends Task {
	CredentialsTask setCredentials(String userCode, String tokenSerial);
}
