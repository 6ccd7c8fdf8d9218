package com.dorvibex.netcash.base.architecture.threading;

/**
 * Runs work off the caller's thread. WearApplication installs a JobExecutor as the shared
 * instance.
 */
public interface ThreadExecutor {
    /**
     * Executes a given {@link Runnable} in a background thread.
     *
     * @param runnable to execute.
     */
    void execute(final Runnable runnable);

}
