/*
 * Task event that carries an AccountIndex of Beneficiary objects, returned by getPayments. It
 * holds the same kind of payload as ReversalEntriesLoaded, so only the event class tells the two
 * results apart. The index reference is kept exactly as passed.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ReversalPaymentsLoaded extends TaskEvent {

    private final AccountIndex<Beneficiary> payments;

    public ReversalPaymentsLoaded(Task parent, AccountIndex<Beneficiary> payments) {
        super(parent);
        this.payments = payments;
    }
    public AccountIndex<Beneficiary> getPayments() {
        return payments;
    }
}
