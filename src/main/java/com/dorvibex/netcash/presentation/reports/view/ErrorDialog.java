package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;

/**
 * Error of the report account picker; shown like the other report errors (ErrorToast).
 */
final class ErrorDialog {

    private ErrorDialog() {
    }

    static void show(View anchor, String message) {
        ErrorToast.show(anchor, message);
    }
}
