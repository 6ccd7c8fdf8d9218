package com.dorvibex.netcash.base.components.pagers;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Base class for a pager adapter that cycles through its pages endlessly.
 *
 * When there is more than one real page, the adapter reports a large count
 * (10000) and maps pager positions, counted from the center, onto the real pages.
 *
 * Subclasses create the pages in {@link #createView} and give the number of real
 * pages in {@link #getRealCount}. The adapter can only be attached to a
 * {@link CircularViewPager}.
 */
public abstract class CircularPagerAdapter extends PagerAdapter {

    public abstract int getRealCount();

    protected abstract View createView(ViewGroup container, int position);

    @Override
    public int getItemPosition(Object object) {
        int pos = super.getItemPosition(object);
        if (pos < 0) {
            return pos;
        }
        int count = getRealCount();
        int posMaybeNegative = pos % count;
        return posMaybeNegative < 0 ? count - posMaybeNegative : posMaybeNegative;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        if (!(container instanceof CircularViewPager)) {
            throw new IllegalStateException("This adapter can only be attached to CircularViewPager");
        }
        View view = createView(container, toDataPosition(position));
        if (view != null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    int toPagerPosition(int position) {
        // With 10000 pages the offset is 5000, so data position 2 maps to pager position 5002.
        int count = getCount();
        if (count > 1) {
            int offset = getCenterOffset();
            int pagerPosition = (position + offset) % count;
            if (pagerPosition < 0) {
                pagerPosition += offset;
            }
            return pagerPosition;
        }
        return position;
    }

    int getCenterOffset() {
        int count = getCount();
        if (count > 1) {
            // Half the count: 10000 / 2 gives 5000.
            return count / 2;
        }
        return 0;
    }

    public int toDataPosition(int pagerPosition) {
        int realCount = getRealCount();
        int count = getCount();
        if (count > 1) {
            int offset = count / 2;
            // Java's % keeps the sign of the dividend, so the result is shifted into range: with 3
            // real pages, pager position 4999 gives -1 and then 2, and 5000 gives 0.
            int dataPosition = (pagerPosition - offset) % realCount;
            if (dataPosition < 0) {
                dataPosition += realCount;
            }
            return dataPosition;
        }
        return pagerPosition;
    }

    @Override
    public int getCount() {
        int realCount = getRealCount();
        if (realCount > 1) {
            // A large fixed count stands in for endless paging, with 5000 pages each way from the
            // center. With 0 or 1 real page there is no cycling, and positions map to themselves.
            return 10000;
        }
        return realCount;
    }
}
