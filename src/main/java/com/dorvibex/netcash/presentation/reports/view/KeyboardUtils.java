package com.dorvibex.netcash.presentation.reports.view;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard of the issue form: shown for the focused field, and hidden again only if this
 * class showed it.
 */
final class KeyboardUtils {

    private static boolean shown;

    private KeyboardUtils() {
    }

    private static InputMethodManager manager() {
        return (InputMethodManager) ErrorToast.context().getSystemService(Context.INPUT_METHOD_SERVICE);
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
