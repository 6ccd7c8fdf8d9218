/*
 * Task event carrying two contract lists, the selected contracts and the available ones. Both
 * references are stored as passed and returned by the getters without copying.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.List;

public class EntryPairEvent extends TaskEvent {
    private final List<Contract> selected;
    private final List<Contract> available;

    public EntryPairEvent(Task task, List<Contract> aSelected, List<Contract> aAvailable) {
        super(task);
        selected = aSelected;
        available = aAvailable;
    }

    public List<Contract> getAvailable() {
        return available;
    }

    public List<Contract> getSelected() {
        return selected;
    }
}
