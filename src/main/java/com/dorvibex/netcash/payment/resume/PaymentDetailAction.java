/*
 * Task event that binds a TransactionBase to the task that raised it; the detail is fixed at
 * construction and read through getDetail.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Action that contains a reference to the payment details.
 */
public class PaymentDetailAction extends TaskEvent {

    private final TransactionBase detail;

    public PaymentDetailAction(Task task, TransactionBase detail) {
        super(task);
        this.detail = detail;
    }

    public TransactionBase getDetail() {
        return detail;
    }
}
