/*
 * Creates the app-wide threading helpers when the process starts and exposes them through public
 * static fields, so other code can reach a UI-thread poster and a background job executor without
 * passing them around.
 */
package com.dorvibex.netcash;

import android.app.Application;

import com.dorvibex.netcash.base.architecture.threading.JobExecutor;
import com.dorvibex.netcash.base.architecture.threading.PostExecutionThread;
import com.dorvibex.netcash.base.architecture.threading.ThreadExecutor;
import com.dorvibex.netcash.base.architecture.threading.UiThread;

public class WearApplication extends Application {
    /**
     * Both fields are null until onCreate runs, so nothing may read them earlier.
     */
    public static PostExecutionThread postExecutionThread;
    public static ThreadExecutor threadExecutor;
    /* Local instance of this application */
    private static WearApplication wearApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        postExecutionThread = new UiThread();
        threadExecutor = new JobExecutor();
        wearApplication = this;
    }
}
