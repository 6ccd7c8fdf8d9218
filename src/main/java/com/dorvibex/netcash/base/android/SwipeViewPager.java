package com.dorvibex.netcash.base.android;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dorvibex.netcash.R;

/**
 * Posts each view removal with a delay given by the card slide transition guard time.
 */
class SwipeViewPager extends ViewPager {

    SwipeViewPager(BaseSwipeableFragment fragment, Context context) {
        super(context);
    }

    /**
     * Skips the delay. In this code it is called only from RemoveViewRunnable.
     */
    final void removeViewNow(View view) {
        super.removeView(view);
    }

    @Override
    public void removeView(View view) {
        // Delays every removal by card_slide_transition_guard_time milliseconds. The view stays
        // attached until RemoveViewRunnable runs.
        this.postDelayed(new RemoveViewRunnable(this, view), getResources().getInteger(R.integer.card_slide_transition_guard_time));
    }

}
