package com.dorvibex.netcash.payment.resume;

import java.util.List;

import com.dorvibex.netcash.domain.entities.payment.Account2;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Task event carrying a list that is held as passed, not copied, so later changes to it show
 * through.
 */
public class MovementsEvent extends TaskEvent {
    List<Account2> movements;

    public MovementsEvent(Task task, List<Account2> movements) {
        super(task);
        this.movements = movements;
    }

    public List<Account2> getMovements() {
        return movements;
    }
}
