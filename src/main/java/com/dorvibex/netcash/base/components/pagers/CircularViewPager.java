/*
 * A ViewPager that, with a CircularPagerAdapter, lets callers work in data indices while the pager
 * itself moves across the adapter's large pager range. Positions are mapped to pager positions on
 * the way in and back to data indices on the way out. Setting the adapter jumps to the centre so
 * swiping works in both directions.
 */
package com.dorvibex.netcash.base.components.pagers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvibex.netcash.R;

public class CircularViewPager extends ViewPager {

    public CircularViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int toPagerPosition(int position) {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof CircularPagerAdapter) {
            CircularPagerAdapter circularPagerAdapter = (CircularPagerAdapter) adapter;
            return circularPagerAdapter.toPagerPosition(position);
        }
        return position;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // The adapter turns the data index into a pager position before it reaches ViewPager.
        super.setCurrentItem(toPagerPosition(item), smoothScroll);
    }

    @Override
    public int getCurrentItem() {
        int position = super.getCurrentItem();
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof CircularPagerAdapter) {
            CircularPagerAdapter circularPagerAdapter = (CircularPagerAdapter) adapter;
            // Returns the data index, so callers never see the pager position.
            return circularPagerAdapter.toDataPosition(position);
        }
        return position;
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(View child, AccessibilityEvent event) {

        // Announces a 1-based page number out of the real page count.
        int currentItem = getCurrentItem() + 1;
        int realCount = ((CircularPagerAdapter) getAdapter()).getRealCount();

        String accessibilityText = getContext().getString(
                R.string.accessibility_pager_instructions, currentItem, realCount);

        child.setContentDescription(accessibilityText);

        return super.onRequestSendAccessibilityEvent(child, event);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if(adapter != null && adapter instanceof CircularPagerAdapter){
            // Item 0 maps to the centre: with more than one real page the count is 10000, so the
            // pager starts at 5000.
            setCurrentItem(0);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(toPagerPosition(item));
    }
}
