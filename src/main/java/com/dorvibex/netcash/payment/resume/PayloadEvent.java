/*
 * Task event that carries one RecurringTransaction alongside its source task. The reference is set
 * once in the constructor and returned unchanged by getPayload, so every reader sees the same
 * object.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.transaction.RecurringTransaction;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class PayloadEvent extends TaskEvent {


    private final RecurringTransaction payload;

    public PayloadEvent(Task source, RecurringTransaction payload) {
        super(source);
        this.payload = payload;
    }

    public RecurringTransaction getPayload() {
        return payload;
    }
}
