package com.dorvibex.netcash.presentation.operate.view.form;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.dorvibex.netcash.NetCashApplication;

/**
 * Soft keyboard of the payment forms: shown when a form moves the focus to a field, and hidden
 * again when the focus is cleared, only if this class showed it.
 */
final class KeyboardHelper {

    private static boolean shown;

    private KeyboardHelper() {
    }

    private static InputMethodManager manager() {
        Context context = NetCashApplication.instance;
        return context == null ? null
                : (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    static void showKeyboard() {
        InputMethodManager manager = manager();
        if (manager != null && !shown) {
            manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            shown = true;
        }
    }

    static void hideKeyboard() {
        InputMethodManager manager = manager();
        if (manager != null && shown) {
            manager.toggleSoftInput(0, 0);
            shown = false;
        }
    }
}
