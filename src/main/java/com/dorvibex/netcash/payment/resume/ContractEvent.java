/*
 * Task event that carries a DraftTransaction along with the task that raised it. The contract is
 * set once in the constructor and read through getContract.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.transaction.DraftTransaction;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ContractEvent extends TaskEvent {
    private final DraftTransaction contract;

    public ContractEvent(Task task, DraftTransaction contract) {
        super(task);
        this.contract = contract;
    }

    public DraftTransaction getContract() {
        return contract;
    }

}
