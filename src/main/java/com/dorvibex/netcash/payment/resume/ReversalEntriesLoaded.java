/*
 * Task event that carries an AccountIndex of Beneficiary objects, received as the payees argument
 * and returned by getEntries. The reference is stored as given, so changes made to that index
 * elsewhere are visible through the event.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ReversalEntriesLoaded extends TaskEvent {

    private final AccountIndex<Beneficiary> entries;

    public ReversalEntriesLoaded(Task parent, AccountIndex<Beneficiary> payees) {
        super(parent);
        this.entries = payees;
    }
    public AccountIndex<Beneficiary> getEntries() {
        return entries;
    }
}
