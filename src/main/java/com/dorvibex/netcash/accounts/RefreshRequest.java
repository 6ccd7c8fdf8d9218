/*
 * Adds no members to Task; SendMessageInteractor implements it as its task type.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface RefreshRequest extends Task {

}
