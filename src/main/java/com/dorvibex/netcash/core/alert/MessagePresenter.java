package com.dorvibex.netcash.core.alert;

import android.view.MotionEvent;

import com.dorvibex.netcash.ui.helpers.Logger;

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

    void showWarning(String title, String message);

    // The names under which the screens ask for the same messages.

    default void show(String title, String message) {
        showInfo(title, message);
    }

    default void showMessage(String title, String message) {
        showInfo(title, message);
    }

    default void showInfo(String message) {
        showInfo(null, message);
    }

    default void showNotice(String message) {
        showInfo(null, message);
    }

    default void showToast(String message) {
        showInfo(null, message);
    }

    default void showDialog(String title, String message) {
        showInfo(title, message);
    }

    default void showDeviceIdMessage(String title, String message) {
        showInfo(title, message);
    }

    default void showAlert(String title, String message) {
        showError(title, message);
    }

    default void showErrorMessage(String title, String message) {
        showError(title, message);
    }

    /**
     * Records a failure that the user is not told about.
     */
    default void logError(String tag, String message) {
        Logger.info(tag, message);
    }
}
