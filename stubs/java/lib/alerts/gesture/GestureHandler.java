/*
 * Stand-in (stubs/) for an outside in-app alert library that no registry serves: one alert view,
 * inflated from the app's layout, shown over the activity for a time and removed by time, by its
 * manager or, when cancelable, by a tap or swipe on it.
 */
package lib.alerts.gesture;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class GestureHandler {

    /** How long the alert stays (ms; 0 or less: until dismissed) and its background drawable. */
    public static class Style {
        final int duration;
        final int background;

        public Style(int duration, int background) {
            this.duration = duration;
            this.background = background;
        }
    }

    /** Told once when the alert leaves the screen; voluntary when the user removed it. */
    public interface OnRemoveListener {
        void onRemove(GestureHandler alert, boolean voluntary);
    }

    private final Activity activity;
    private final View view;
    private final Style style;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = () -> dismiss(false);
    private ViewGroup parent;
    private boolean cancelable = true;
    private boolean showing;
    private OnRemoveListener onRemoveListener;
    private OnRemoveListener managerListener;
    private float downX;

    private GestureHandler(Activity activity, View view, Style style) {
        this.activity = activity;
        this.view = view;
        this.style = style;
    }

    /**
     * Inflates layoutRes, puts text in its alertMessageTextView (or its first text view) and the
     * style's background behind it.
     */
    public static GestureHandler make(Activity activity, CharSequence text, Style style, int layoutRes) {
        View view = LayoutInflater.from(activity).inflate(layoutRes, null, false);
        int id = activity.getResources().getIdentifier("alertMessageTextView", "id", activity.getPackageName());
        View message = id != 0 ? view.findViewById(id) : null;
        if (!(message instanceof TextView)) {
            message = firstTextView(view);
        }
        if (message != null) {
            ((TextView) message).setText(text);
        }
        if (style.background != 0) {
            view.setBackgroundResource(style.background);
        }
        GestureHandler alert = new GestureHandler(activity, view, style);
        view.setOnTouchListener(alert::onTouch);
        return alert;
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A cancelable alert follows a horizontal swipe and is removed when the finger lifts. */
    private boolean onTouch(View v, MotionEvent event) {
        if (!cancelable || !showing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                v.setTranslationX(event.getRawX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
                dismiss(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                v.setTranslationX(0);
                return true;
            default:
                return false;
        }
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** Where the alert is added; without one it goes on top of the activity's decor view. */
    public void setParent(ViewGroup parent) {
        this.parent = parent;
    }

    public View getView() {
        return view;
    }

    public boolean isShowing() {
        return showing;
    }

    /** True while the alert is on screen and takes touches. */
    public boolean isEnabled() {
        return showing && view.isEnabled();
    }

    public void setOnRemoveListener(OnRemoveListener listener) {
        this.onRemoveListener = listener;
    }

    /** Adds the view and starts the timer; managerListener hears of the removal first. */
    void show(OnRemoveListener managerListener) {
        if (showing) {
            return;
        }
        this.managerListener = managerListener;
        ViewGroup target = parent != null ? parent : (ViewGroup) activity.getWindow().getDecorView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        target.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setTranslationX(0);
        view.setVisibility(View.VISIBLE);
        view.bringToFront();
        showing = true;
        if (style.duration > 0) {
            handler.postDelayed(timeout, style.duration);
        }
    }

    /** Removes the view, once, and tells the manager and then the app's listener. */
    void dismiss(boolean voluntary) {
        if (!showing) {
            return;
        }
        showing = false;
        handler.removeCallbacks(timeout);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (managerListener != null) {
            managerListener.onRemove(this, voluntary);
        }
        if (onRemoveListener != null) {
            onRemoveListener.onRemove(this, voluntary);
        }
    }
}
