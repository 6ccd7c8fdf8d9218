/*
 * Sets the package-visible tracker field of an already built LoadAccountTask.
 */
package com.dorvibex.netcash.tasks;

import app.core.log.Logger;

public final class LoadAccountTaskInjector {
    public static void injectTracker(LoadAccountTask instance, Logger tracker) {
        instance.tracker = tracker;
    }
}
