package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;

/**
 * Alerts of the report screens: shown as a toast (ErrorToast); a back press first dismisses a
 * visible one.
 */
final class ToastUtils {

    private ToastUtils() {
    }

    static void showAlert(View anchor, String message) {
        ErrorToast.show(anchor, message);
    }

    /**
     * Shows the message, then runs the action (the toast stays on screen over the next one).
     */
    static void showAlertThenRun(View anchor, String message, Runnable action) {
        ErrorToast.show(anchor, message);
        action.run();
    }

    static boolean dismissVisibleAlert() {
        return ErrorToast.dismiss();
    }
}
