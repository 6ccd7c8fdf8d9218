package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.payment.PaymentItem;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Task event that carries a PaymentItem. The item is fixed once the event is built.
 */
public class ItemEvent extends TaskEvent {

    private final PaymentItem item;

    public ItemEvent(Task source, PaymentItem item) {
        super(source);
        this.item = item;
    }

    public PaymentItem getItem() {
        return item;
    }
}
