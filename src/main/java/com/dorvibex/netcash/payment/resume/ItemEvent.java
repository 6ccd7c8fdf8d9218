package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.payment.PaymentSupport;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Task event that carries a PaymentSupport. The item is fixed once the event is built.
 */
public class ItemEvent extends TaskEvent {

    private final PaymentSupport item;

    public ItemEvent(Task source, PaymentSupport item) {
        super(source);
        this.item = item;
    }

    public PaymentSupport getItem() {
        return item;
    }
}
