package com.dorvibex.netcash.base.architecture.threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts results to the main (UI) thread.
 */
public class UiThread implements PostExecutionThread {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
