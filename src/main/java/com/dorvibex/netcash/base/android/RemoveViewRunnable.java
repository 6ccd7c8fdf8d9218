/*
 * Deferred task that removes a view from a SwipeViewPager through removeViewNow, which skips the
 * pager's own delayed removal.
 */
package com.dorvibex.netcash.base.android;

import android.view.View;

class RemoveViewRunnable implements Runnable {

    final SwipeViewPager pager;

    final View view;

    RemoveViewRunnable(SwipeViewPager pager, View view) {
        this.pager = pager;
        this.view = view;
    }

    @Override
    public void run() {
        pager.removeViewNow(view);
    }

}
