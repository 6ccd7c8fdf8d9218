package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Task subtype that declares no methods of its own.
 */
public interface MarkerEvent extends Task {
}
