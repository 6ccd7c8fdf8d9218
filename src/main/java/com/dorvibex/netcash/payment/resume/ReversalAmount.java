/*
 * Task event that carries a reversal amount as an exact BigDecimal and a fee as a boxed Double,
 * each read back through its getter. Either value may be null, because the constructor stores them
 * unchecked.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.math.BigDecimal;

public class ReversalAmount extends TaskEvent {
    private final BigDecimal amount;
    private final Double fee;

    public ReversalAmount(Task parent, BigDecimal amount, Double fee) {
        super(parent);
        this.amount = amount;
        this.fee = fee;
    }

    public Double getFee() {
        return fee;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
