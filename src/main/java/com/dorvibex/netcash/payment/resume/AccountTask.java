package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * A {@linkplain AccountTask} is a task contract without any further parameters.
 **/

public interface AccountTask extends Task { }
