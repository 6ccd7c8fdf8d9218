/*
 * Task event that carries a TransactionRequest, set once at construction and read back through
 * getProduct.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.transaction.TransactionRequest;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ProductEvent extends TaskEvent {
    private final TransactionRequest product;

    public ProductEvent(Task task, TransactionRequest product) {
        super(task);
        this.product = product;
    }

    public TransactionRequest getProduct() {
        return product;
    }
}
