/*
 * Adds no members to Task, so it serves only as a distinct task type.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ClearRequest extends Task {

}
