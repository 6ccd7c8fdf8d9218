package com.dorvibex.netcash.core.alert;

import android.view.MotionEvent;

import lib.alerts.gesture.GestureHandler;

public interface MessagePresenter {
    void showAdvise(String title, String message);

    GestureHandler getCurrentAlert();

    void showInfo(String title, String message);

    void showError(String title, String message);

    /**
     * Hides and disposes the current gestureAlert.
     *
     * @return <code>true</code> if there was a gestureAlert showing the time this method was
     * called, <code>false</code> otherwise.
     */
    boolean dismissCurrent();

    void showSuccess(String title, String message);

    /**
     * Returns true only when this touch dismissed the current alert.
     */
    boolean dismissOnOutsideTouch(MotionEvent motionEvent);

    /**
     * Variant of showSuccess taking a callback, where the moment it runs is left to the
     * implementation.
     */
    void showSuccess(String titulo, String message, Runnable runnable);

    void showSuccessMessage(String message);
}
