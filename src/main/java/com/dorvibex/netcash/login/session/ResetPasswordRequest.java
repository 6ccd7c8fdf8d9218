/*
 * Task type through which ResetPasswordTask is exposed; it adds no members.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ResetPasswordRequest extends Task {
}
