package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Task event with no data beyond its source task, set apart from other events only by its class.
 */
public class NachaCompanyFailedEvent extends TaskEvent {


    public NachaCompanyFailedEvent(Task source) {
        super(source);
    }
}
