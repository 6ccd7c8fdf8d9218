/*
 * Task contract for a login run; withCredentials supplies the values that the run sends.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface CredentialsRequest extends Task {

	CredentialsRequest withCredentials(String user, String password);
}
