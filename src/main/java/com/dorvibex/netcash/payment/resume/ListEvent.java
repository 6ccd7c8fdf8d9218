/*
 * Task event carrying a list of Metadata with its source task. The list reference is stored and
 * returned as given, so later changes to the caller's list show through getItems.
 */
package com.dorvibex.netcash.payment.resume;

import java.util.List;

import com.dorvibex.netcash.domain.entities.payment.Metadata;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ListEvent extends TaskEvent {

    List<Metadata> items;

    public ListEvent(Task source, List<Metadata> items) {
        super(source);
        this.items = items;
    }

    public List<Metadata> getItems() {
        return items;
    }
}
