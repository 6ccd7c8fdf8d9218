/*
 * A ViewPager that lets a ScrollableImageView under a drag pan before the pager turns the page. It
 * reports each selected page to one optional listener, through a page-change listener added in the
 * constructor.
 */
package com.dorvibex.netcash.base.components.pagers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dorvibex.netcash.base.components.image.ScrollableImageView;

public class ImageViewTouchViewPager extends ViewPager {

    public interface PageSelectedListener {
        void onPageSelected(int position);
    }

    private PageSelectedListener pageSelectedListener;

    private void initPageListener() {
        int initialItem = getCurrentItem();

        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // The callback fires only when a listener is set, and it receives the pager's own
                // position.
                if (pageSelectedListener != null) {
                    pageSelectedListener.onPageSelected(position);
                    String message = "view pager onPageSelected position: " + position;
                }
            }
        });
    }

    public ImageViewTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPageListener();
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // For a ScrollableImageView the image decides, with the drag delta negated to turn finger
        // movement into scroll direction; other views go through ViewPager's usual check.
        if (v instanceof ScrollableImageView) {
            ScrollableImageView ivtv = (ScrollableImageView) v;
            return ivtv.canScroll(-dx);
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    public void setOnPageSelectedListener(PageSelectedListener pageSelectedListener) {
        this.pageSelectedListener = pageSelectedListener;
    }
}
