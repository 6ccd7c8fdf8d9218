/*
 * Adds nothing to Task, giving tasks one more distinct type to implement.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface SimpleTask extends Task {
}
