package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Task with chainable calls to set an active flag and to clear state.
 */
public interface FlagSettable extends Task {

    FlagSettable setActive(boolean isActive);

    FlagSettable clearState();
}
