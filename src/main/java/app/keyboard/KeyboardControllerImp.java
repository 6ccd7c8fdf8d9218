/*
 * Shows and hides the soft keyboard for the injected Activity, reading the focused view, content
 * view, window and input method service from it on each call instead of caching them.
 * hideKeyboardDelayed defers hideKeyboard by the platform's short animation time.
 */
package app.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Inject;

public class KeyboardControllerImp implements KeyboardController {
    private final Activity activityField;

    @Inject
    public KeyboardControllerImp(final Activity activity) {
        activityField = activity;
    }

    private View getRootView() {
        return activityField.findViewById(android.R.id.content);
    }

    private View getCurrentFocusView() {
        return activityField.getCurrentFocus();
    }

    private Resources getResources() {
        return activityField.getResources();
    }

    private Object getSystemService(final String key) {
        return activityField.getSystemService(key);
    }

    private Window getWindow() {
        return activityField.getWindow();
    }

    @Override
    public void hideKeyboardDelayed() {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one, such as the main thread, where the hide then runs.
        final Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideKeyboard();
            }
        }, getResources().getInteger(android.R.integer.config_shortAnimTime));
    }

    @Override
    public void showKeyboard() {
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocusView();

        // With no focused view there is nothing to attach the keyboard to, so the call does
        // nothing.
        if (view != null) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void setAdjustResize() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void hideKeyboard() {
        final View view = getRootView();

        if (view != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            if (inputMethodManager != null) {
                // Hiding uses the content view's window token, so it works whichever view holds
                // focus; flag 0 asks for no special behavior.
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
