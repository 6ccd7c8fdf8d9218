package com.dorvibex.netcash.presentation.reports.view;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.dorvibex.netcash.NetCashApplication;

/**
 * Shows a report screen's message as a toast, from the anchor's context or else the
 * application's. The last toast is kept, so ToastUtils can dismiss it.
 */
final class ErrorToast {

    private static Toast visible;

    private ErrorToast() {
    }

    static Context context() {
        return NetCashApplication.instance;
    }

    static void show(View anchor, String message) {
        Context context = anchor != null ? anchor.getContext() : context();
        visible = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
        visible.show();
    }

    static void show(View anchor, int resId) {
        show(anchor, context().getString(resId));
    }

    /**
     * Cancels the last toast; false when there is none.
     */
    static boolean dismiss() {
        if (visible == null) {
            return false;
        }
        visible.cancel();
        visible = null;
        return true;
    }
}
