package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Task with chainable calls to set an enabled flag and to reset it.
 */
public interface FlagSettableBuilder extends Task {

    FlagSettableBuilder setEnabled(boolean isEnabled);

    FlagSettableBuilder reset();
}
