/*
 * Extends a list view to report when the user scrolls to its end and to optionally ignore all
 * touches. It registers itself as its own scroll listener. onScrollStateChanged tracks whether a
 * drag or fling is in progress, and onScroll uses that flag.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

public class PullDownListView extends ListView implements AbsListView.OnScrollListener {

    private boolean blockTouches;
    private PullDownListener pullDownListener;

    private boolean scrolling;
    private boolean notifyPullDowns;

    public interface PullDownListener {
        public void onPullDown();
    }

    public PullDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOnScrollListener(this);
        scrolling = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true marks each event as handled, so neither the list nor its children receive
        // it while touches are blocked.
        if (blockTouches) {
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // One past the last visible position. With first item 10 and five items visible this gives
        // 15, which equals a total of 15 items, so the end is in view.
        int lastInScreen = firstVisibleItem + visibleItemCount;
        // Only scrolling driven by a drag or fling, with notifications enabled, fires the
        // callback. It fires on each scroll callback while the end stays in view, so it may run
        // several times.
        if (scrolling && notifyPullDowns) {
            if (pullDownListener != null && (lastInScreen == totalItemCount)) {
                pullDownListener.onPullDown();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_FLING:
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                scrolling = true;
                break;
            default:
                // Idle and any other state end the scrolling phase.
                scrolling = false;
                break;
        }
    }

    public void setBlockTouches(boolean blockTouches) {
        this.blockTouches = blockTouches;
    }

    public void setNotifyPullDowns(boolean notifyPullDowns) {
        this.notifyPullDowns = notifyPullDowns;
    }

    public void setOnPullDownListener(PullDownListener pullDownListener) {
        this.pullDownListener = pullDownListener;
    }
}
