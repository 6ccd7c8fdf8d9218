/*
 * Task contract whose two setters configure the next run and return the request so calls can be
 * chained.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface UserConfigRequest extends Task {

	UserConfigRequest setForceReload(boolean forceReload);

	UserConfigRequest setUserCode(String userCode);
}
