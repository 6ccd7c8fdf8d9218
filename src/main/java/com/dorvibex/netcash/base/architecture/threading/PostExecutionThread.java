package com.dorvibex.netcash.base.architecture.threading;

/**
 * Hands work to the thread where results are handled. WearApplication installs a UiThread here.
 */
public interface PostExecutionThread {
    /**
     * Post a runnable.
     *
     * @param runnable action to run.
     */
    void post(Runnable runnable);
}
