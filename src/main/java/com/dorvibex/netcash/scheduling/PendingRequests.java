/*
 * Tracks the ids of tasks in flight in a set. Marking the same id twice keeps a single entry, and
 * clearing uses the id carried by an event, so tasks that share an id also share one entry.
 */
package com.dorvibex.netcash.scheduling;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class PendingRequests {
    private Set<Integer> pendingRequests;

    @Inject
    public PendingRequests() {
        this.pendingRequests = new HashSet<>();
    }

    public void markPending (Task task) {
        this.pendingRequests.add(task.getId());
    }

    public boolean isPending (Task task) {
        return this.pendingRequests.contains(task.getId());
    }

    public void clearPending (TaskEvent event) {
        this.pendingRequests.remove(event.getId());
    }
}
