/*
 * An event tied to the task that raised it, carrying a keyed list of checks and a success flag.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class CheckListEvent extends TaskEvent {

    /**
     * These fields are package-private, so code in this package can read them directly as well as
     * through the getters.
     */
    KeyedList<CheckPayment> checks;
    boolean success;

    public CheckListEvent(Task task, KeyedList<CheckPayment> checks, boolean success) {
        super(task);

        this.checks = checks;
        this.success = success;
    }

    public KeyedList<CheckPayment> getChecks() {
        return checks;
    }

    public boolean isSuccess() {
        return success;
    }
}
