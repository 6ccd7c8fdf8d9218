/*
 * Task event carrying a list of names with its task. getNames returns the same list reference that
 * was passed in.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.List;

public class StringListAction extends TaskEvent {
    private final List<String> names;

    public StringListAction(Task task, List<String> names) {
        super(task);
        this.names = names;
    }

    public List<String> getNames() {
        return names;
    }
}
