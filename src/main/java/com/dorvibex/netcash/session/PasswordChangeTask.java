/*
 * Task contract that takes the old and new passwords and returns the task for chaining.
 */
package com.dorvibex.netcash.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface PasswordChangeTask extends Task {

   PasswordChangeTask setPasswords(String oldPassword, String newPassword);
}
