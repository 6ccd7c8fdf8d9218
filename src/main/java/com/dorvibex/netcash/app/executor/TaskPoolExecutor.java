package com.dorvibex.netcash.app.executor;

import com.dorvibex.netcash.scheduling.PendingRequests;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskListener;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Listens for task start, completion and failure, and runs started tasks on a thread pool. The
 * pending registry keeps one task from being queued twice while it is pending.
 */
public class TaskPoolExecutor implements TaskListener {
    private final PendingRequests registry;
    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    /**
     * Static, so every TaskPoolExecutor instance feeds the same unbounded queue. Because the queue is
     * never full, extra tasks wait here instead of starting threads beyond the 6 core threads.
     */
    private static final BlockingQueue<Runnable> workQueue =
            new LinkedBlockingQueue<>();
    private ThreadPoolExecutor executor;

    @Inject
    public TaskPoolExecutor(final PendingRequests registry) {
        executor = new ThreadPoolExecutor(6, 8, 120, keepAliveUnit, workQueue);
        this.registry = registry;
    }

    @Override
    public void onTaskStarted(final Task task) {
        if (task == null)
            throw new IllegalArgumentException("Interactor to execute can't be null");

        // don't submit a task that is already pending
        if (!registry.isPending(task)) {
            // The task is marked before it is submitted, so a later onTaskStarted for it is
            // skipped until onTaskCompleted clears it.
            registry.markPending(task);
            executor.submit(task);
        }
    }

    @Override
    public void onTaskCompleted(final TaskEvent event) {
        // Clearing the mark lets the same task be submitted again by onTaskStarted.
        registry.clearPending(event);
    }

    @Override
    public void onTaskFailed(final Task task) {
        if (task == null)
            throw new IllegalArgumentException("Interactor to execute can't be null");

        // Resubmitted directly, without consulting the registry.
        executor.submit(task);
    }
}
