/*
 * Task event that carries an AccountIndex of Beneficiary objects along with the task it came from.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class EntityCallAction extends TaskEvent{
    private final AccountIndex<Beneficiary> entity;


    public EntityCallAction(Task task, AccountIndex<Beneficiary> entity) {
        super(task);
        this.entity = entity;
    }

    /**
     * Returns the same index reference that was passed to the constructor.
     */
    public AccountIndex<Beneficiary> getEntity() {
        return entity;
    }
}
