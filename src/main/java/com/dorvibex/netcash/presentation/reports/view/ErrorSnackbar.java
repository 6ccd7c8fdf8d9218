package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a report screen's error. With an anchor view it is a Snackbar on that view; the report
 * screens pass none, and then it is a short toast (ErrorToast).
 */
final class ErrorSnackbar {

    private ErrorSnackbar() {
    }

    static void show(View anchor, String message) {
        if (anchor != null) {
            Snackbar.make(anchor, message, Snackbar.LENGTH_LONG).show();
        } else {
            ErrorToast.show(null, message);
        }
    }

    static void show(View anchor, int resId) {
        show(anchor, ErrorToast.context().getString(resId));
    }

    /**
     * A failed download: the message is shown the same way as any other error.
     */
    static void showDownloadError(View anchor, String message) {
        show(anchor, message);
    }
}
