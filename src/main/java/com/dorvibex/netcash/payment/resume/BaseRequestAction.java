/*
 * Interface that extends Task and declares no members of its own.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface BaseRequestAction extends Task{
}
