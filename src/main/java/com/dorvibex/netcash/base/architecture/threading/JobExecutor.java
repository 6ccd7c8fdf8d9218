package com.dorvibex.netcash.base.architecture.threading;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs each runnable on a small pool of background threads; work beyond the pool waits in an
 * unbounded queue.
 */
public class JobExecutor implements ThreadExecutor {

    private final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    @Override
    public void execute(final Runnable runnable) {
        if (runnable == null)
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        executor.execute(runnable);
    }
}
