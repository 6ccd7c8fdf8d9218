package com.dorvibex.netcash.base.components.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image page of an ImageViewTouchViewPager. canScroll tells the pager whether the image itself
 * can still move in the given horizontal direction, in which case the pager leaves it the drag.
 */
public class ScrollableImageView extends AppCompatImageView {

    public ScrollableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean canScroll(int direction) {
        return canScrollHorizontally(direction);
    }
}
