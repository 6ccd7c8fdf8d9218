/*
 * Task event carrying an AccountIndex of Beneficiary entries for the given task; the reference is
 * set once in the constructor and returned as is by getPayments, so later changes to that index
 * are seen by every reader.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Event that carries an index of beneficiaries.
 */
public class PaymentListAction extends TaskEvent {

    private final AccountIndex<Beneficiary> payments;

    public PaymentListAction(Task task, AccountIndex<Beneficiary> payments) {
        super(task);
        this.payments = payments;
    }

    public AccountIndex<Beneficiary> getPayments() {
        return payments;
    }
}
