/*
 * An event carrying the parsed walkthrough as a TermsGroup beside its task; WalkthroughLoadTask
 * posts it after parsing succeeds, and getWalkthrough returns it as stored.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.legal.TermsGroup;

public class WalkthroughResult extends TaskEvent {

    private final TermsGroup walkthrough;

    public WalkthroughResult(Task task, TermsGroup walkthrough) {
        super(task);
        this.walkthrough = walkthrough;
    }

    public TermsGroup getWalkthrough() {
        return walkthrough;
    }
}
