/*
 * Task whose withToken setter returns the request, so the token can be set inline before the task
 * runs.
 */
package com.dorvibex.netcash.confirmation;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface TokenRequest extends Task {
    TokenRequest withToken(String value);
}
