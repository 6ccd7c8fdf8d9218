package com.dorvibex.netcash.confirmation;

import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * This event is posted to the bus when we successfully loaded the payments from the view state of the
 * application.
 */
public class PaymentsLoadedEvent extends TaskEvent {
    private final KeyedList<AuthMethod> payments;

    /**
     * Keeps the given list reference; FetchPaymentsTask passes a new KeyedList built from the
     * cache.
     */
    public PaymentsLoadedEvent(Task task, KeyedList<AuthMethod> items) {
        super(task);
        this.payments = items;
    }

    public KeyedList<AuthMethod> getPayments() {
        return payments;
    }
}
