package com.dorvibex.netcash.base.android;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Layout that offers each ACTION_DOWN inside its visible area to a listener first. When the
 * listener returns true, the down event is consumed and child views never receive it.
 */
public class InterceptTouchRelativeLayout extends RelativeLayout {
    private TouchInterceptListener listener;

    interface TouchInterceptListener {
        boolean onInterceptTouch(MotionEvent event);
    }

    private Rect touchBounds;

    public InterceptTouchRelativeLayout(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.touchBounds == null)
                this.touchBounds = new Rect();
            getGlobalVisibleRect(touchBounds);

            // The rect is in window coordinates and the event coordinates are local, so the rect's
            // left and top are added to the x and y before the check.
            if (touchBounds.contains((int) ev.getX() + touchBounds.left, (int) ev.getY() + touchBounds.top)) {
                if (this.listener != null)
                    if (this.listener.onInterceptTouch(ev))
                        return true;
            }
        }
        // Every other event, and any down the listener declines, goes through normal dispatch.
        return super.dispatchTouchEvent(ev);
    }

    public TouchInterceptListener getListener() {
        return this.listener;
    }

    public void setListener(TouchInterceptListener listener) {
        this.listener = listener;
    }
}
