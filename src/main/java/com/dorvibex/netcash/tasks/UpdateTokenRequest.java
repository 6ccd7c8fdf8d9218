/*
 * Task contract that takes the token string and returns itself for chaining.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface UpdateTokenRequest extends Task {
    UpdateTokenRequest withToken(String token);
}
