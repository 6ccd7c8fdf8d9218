package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Task event posted when the server asks for the submitted payment to be signed first.
 */
public class TransferTaskBase extends TaskEvent {

    public TransferTaskBase(Task task) {
        super(task);
    }
}
