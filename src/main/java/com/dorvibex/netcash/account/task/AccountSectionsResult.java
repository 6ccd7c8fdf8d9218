/*
 * Task event carrying the section map built by BuildSectionsTask, mapping each section title to
 * its list of option labels; the map is kept as passed.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.List;
import java.util.Map;

public class AccountSectionsResult extends TaskEvent {
    private final Map<String, List<String>> sections;

    public AccountSectionsResult(Task task, Map<String, List<String>> sections) {
        super(task);
        this.sections = sections;
    }

    public Map<String, List<String>> getSections() {
        return sections;
    }
}
