/*
 * Holds two view groups and passes them, with the caller's activity, into a new AlertPresenter
 * that createActivityView returns as a MessagePresenter.
 */
package com.dorvibex.netcash.di.providers;

import android.app.Activity;
import android.view.ViewGroup;

import com.dorvibex.netcash.core.alert.AlertPresenter;
import com.dorvibex.netcash.core.alert.MessagePresenter;

public class ActivityViewModule {
    private final ViewGroup container;
    private final ViewGroup overlay;

    public ActivityViewModule(ViewGroup container, ViewGroup overlay) {
        this.container = container;
        this.overlay = overlay;
    }

    /**
     * Each call builds a new presenter that shares the same two view groups.
     */
    MessagePresenter createActivityView(Activity activity){
        return new AlertPresenter(activity, container, overlay);
    }

    public interface ActivityViewProvider {
        MessagePresenter provideActivityView();
    }
}
