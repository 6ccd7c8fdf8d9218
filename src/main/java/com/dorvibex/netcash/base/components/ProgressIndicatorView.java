/*
 * Shows a progress layout whose visibility is driven by two Runnables. showRunnable makes the view
 * visible unless it is suppressed and records the time. hideRunnable hides the view and resets the
 * flags. cancelPendingCallbacks removes both from the Handler, and it runs whenever the view is
 * attached to or detached from a window.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorvibex.netcash.R;

public class ProgressIndicatorView extends RelativeLayout {

    private Handler handler;
    private long shownTimeMillis;
    private boolean isShowing;
    private boolean showScheduled;
    private boolean isSuppressed = false;

    public ProgressIndicatorView(Context context) {
        super(context);
        // Created without a Looper argument, so it is bound to the thread that constructs the
        // view.
        handler = new Handler();
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_progress_indicator, this, true);
    }

    public void cancelPendingCallbacks() {
        handler.removeCallbacks(hideRunnable);
        handler.removeCallbacks(showRunnable);
    }


    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            isShowing = false;
            // A value of -1 marks that no show time is recorded.
            shownTimeMillis = -1;
            showScheduled = false;
            setVisibility(View.GONE);
        }
    };

    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            showScheduled = false;
            // While suppressed, the scheduled flag is still cleared but the view stays as it is
            // and no time is recorded.
            if (!isSuppressed) {
                shownTimeMillis = System.currentTimeMillis();
                setVisibility(View.VISIBLE);
            }
        }
    };


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        cancelPendingCallbacks();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelPendingCallbacks();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every touch keeps taps from reaching the views underneath while this view is
        // visible.
        return true;
    }

}
