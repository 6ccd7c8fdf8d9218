/*
 * Payload-free task event that EntryListTask sends when loading filtered transactions throws a
 * MappingException.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class EntryListErrorEvent extends TaskEvent {

    public EntryListErrorEvent(Task task) {
        super(task);
    }
}
