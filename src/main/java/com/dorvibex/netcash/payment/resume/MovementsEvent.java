/*
 * Task event that carries a list of DebitAccount values. The constructor keeps the given list
 * reference without copying it, so later changes to that list show through getMovements.
 */
package com.dorvibex.netcash.payment.resume;

import java.util.List;

import com.dorvibex.netcash.domain.entities.payment.DebitAccount;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class MovementsEvent extends TaskEvent {
    List<DebitAccount> movements;

    public MovementsEvent(Task task, List<DebitAccount> movements) {
        super(task);
        this.movements = movements;
    }

    public List<DebitAccount> getMovements() {
        return movements;
    }
}
