/*
 * Hosts a set of pages in a ViewPager built in code, with an optional row of dot indicators, for
 * subclasses that supply the page list and the start page. onCreate makes the adapter,
 * onCreateView inflates the layout and adds a SwipeViewPager, and onViewCreated loads the entries,
 * jumps to the start page, draws the dots and registers this fragment as the page-change listener.
 * The scroll callbacks keep drag and settle flags that getInnerFragment reads. Title, subtitle and
 * activity results go to whichever page is current.
 */
package com.dorvibex.netcash.base.android;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.ui.ResourceUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseSwipeableFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;

    public static class PageEntry {

        public String getTitle() {
            throw null;
        }

    }

    /**
     * Adapter over the entries array, with a fragments array of the same length that caches each
     * page once getItem has produced it.
     */
    class SwipeablePagerAdapter extends FragmentStatePagerAdapter {

        private PageEntry[] entries;

        private Fragment[] fragments;

        public SwipeablePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Zero pages until setEntries gives a non-null array.
            return entries != null ? entries.length : 0;
        }

        @Override
        public Fragment getItem(int position) {
            // A null cache or a position past its end yields no cached fragment instead of an
            // index error.
            Fragment fragment = (fragments != null && position < fragments.length) ? fragments[position] : null;
            if (fragment == null) {
                PageEntry entry = (entries != null && position < entries.length) ? entries[position] : null;
                if (entry != null) {
                    BaseSwipeableFragment.this.getActivity();
                    entry.getTitle();
                    throw null;
                }
            }
            // Stores the result so later calls for the same position return it; with no entries
            // set the cache is null and nothing is stored.
            if (fragments != null) {
                fragments[position] = fragment;
            }
            return fragment;
        }

        public void setEntries(PageEntry[] entries) {
            this.entries = entries;
            // A fresh, empty cache sized to the new entries drops fragments built for the old
            // list; notifyDataSetChanged then makes the pager query getCount and the pages again.
            this.fragments = entries != null ? new Fragment[entries.length] : null;
            notifyDataSetChanged();
        }

    }

    private RelativeLayout rootLayout;

    private SwipeablePagerAdapter pagerAdapter;

    private LinearLayout dotLayout;

    /**
     * Indicates a dragging is happening on pager
     */
    private boolean isDragging = false;

    /**
     * Indicates a finishing of dragging or programmatical scrolling is in process.
     */
    private boolean isSettling = false;

    /**
     * Stores the position of the last "scrollPixels" deliver by listener. Used to validate if the ViewPager
     * was scrolled at all on a dragging session.
     */
    private int lastOffsetPixels = -1;
    /**
     * Page to show once the pager is set up; -1 means none is pending, and onViewCreated sets it
     * back to -1 after applying it.
     */
    private int pendingStartPage;

    /**
     * While this is true, getInnerFragment returns null.
     */
    private AtomicBoolean isRemoving = new AtomicBoolean(false);

    private boolean showDots = false;

    protected abstract int getStartPage();

    protected abstract PageEntry[] getEntries();

    /**
     * Asks the adapter to instantiate the current position; FragmentStatePagerAdapter returns the
     * fragment it already holds there or calls getItem. Returns null before the view exists or
     * when the page is not a BaseFragment.
     */
    private BaseFragment getCurrentFragment() {
        if (pagerAdapter == null || viewPager == null) {
            return null;
        }
        Object fragment = pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
        if (fragment instanceof BaseFragment) {
            return (BaseFragment) fragment;
        }
        return null;
    }

    /**
     * Rebuilds the indicator row from scratch: one light dot per entry with 8dp margins, then the
     * start page's dot turned dark. Example: 3 entries with pendingStartPage -1 give three dots,
     * dot 0 dark, row visible; 1 entry gives one dark dot in an invisible row that still takes
     * space; 0 entries hide the row with GONE.
     */
    private void updateDots(int nEntries) {
        dotLayout.removeAllViews();
        if (nEntries > 0) {
            for (int i = 0; i < nEntries; i++) {
                ImageView dot = new ImageView(getActivity());
                dot.setImageResource(R.drawable.light_dot);
                LinearLayout.LayoutParams loo_ut = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin = ResourceUtils.resourcesDpToPx(getResources(), 8);
                loo_ut.setMargins(margin, margin, margin, margin);
                dot.setLayoutParams(loo_ut);
                dotLayout.addView(dot);
            }

            // Falls back to page 0 when no start page is pending.
            int startPage = pendingStartPage != -1 ? pendingStartPage : 0;
            if (dotLayout.getChildCount() >= startPage) {
                // getChildAt returns null for an index past the last child, hence the null check
                // below.
                ImageView currentDot = (ImageView) dotLayout.getChildAt(startPage);
                if (currentDot != null) {
                    currentDot.setImageResource(R.drawable.dark_dot);
                }
            }
            if (nEntries > 1) {
                dotLayout.setVisibility(View.VISIBLE);
            } else {
                dotLayout.setVisibility(View.INVISIBLE);
            }

        } else {
            dotLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public String getTitleText(Resources rs) {
        // Title and subtitle come from the current page, or are null while there is none.
        BaseFragment currentFragment = this.getCurrentFragment();
        return currentFragment != null ? currentFragment.getTitleText(rs) : null;
    }

    @Override
    public String getSubtitleText(Resources rs) {
        BaseFragment currentFragment = this.getCurrentFragment();
        return currentFragment != null ? currentFragment.getSubtitleText(rs) : null;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        isDragging = (state == ViewPager.SCROLL_STATE_DRAGGING);
        // IDLE clears both flags; DRAGGING opens a new drag session and resets the offset tracker
        // to -1; SETTLING marks the release or programmatic scroll.
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                isDragging = false;
                if (isSettling) {
                    isSettling = false;
                }
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                isDragging = true;
                isSettling = false;
                lastOffsetPixels = -1;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                isSettling = true;
                break;
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // During a drag, the first positive pixel offset that differs from the previous callback
        // marks the pager as settling. Example: after DRAGGING sets lastOffsetPixels to -1, a
        // callback with arg2 0 leaves isSettling false, and a following one with arg2 24 sets it
        // true.
        if (isDragging && !isSettling) {
            if (arg2 > 0 && arg2 != lastOffsetPixels) {
                isSettling = true;
            }
        }
        // Recorded on every callback, also outside drags, so the next comparison uses the latest
        // offset.
        lastOffsetPixels = arg2;
    }

    /**
     * Returns null while a drag is in progress or isRemoving is set, otherwise the current page.
     */
    public BaseFragment getInnerFragment() {
        if (isDragging || isRemoving.get()) {
            return null;
        }
        return getCurrentFragment();
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        // Results go only to the current page; with no current page they are dropped.
        BaseFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.onActivityResult(i, i1, intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built on the child fragment manager so pages are nested under this fragment; it must
        // exist before onViewCreated hands it the entries.
        pagerAdapter = new SwipeablePagerAdapter(getChildFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_base_swipeable, container, false);
        if (view != null) {
            dotLayout = (LinearLayout) view.findViewById(R.id.dotLayout);
            rootLayout = (RelativeLayout) view.findViewById(R.id.rootLayout);
            // The pager is created in code and given a fixed id, because FragmentStatePagerAdapter
            // adds page fragments into the container by its id.
            viewPager = new SwipeViewPager(this, getActivity());
            viewPager.setId(R.id.viewPager);
            rootLayout.addView(viewPager, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Uses showDots as it stands at view creation; onViewCreated may change it from the
            // arguments afterwards.
            dotLayout.setVisibility(showDots ? View.VISIBLE : View.GONE);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PageEntry[] availableEntries = getEntries();
        pendingStartPage = getStartPage();
        if (availableEntries == null) {
            // A null entry list is fatal, while an empty array is accepted and shows no pages.
            throw new RuntimeException("You need to provide valid Arguments (entries) to create BaseSwipeableFragment");
        }
        Bundle arguments = getArguments();
        // The dot indicator is turned on only by this boolean argument; when the key is absent
        // showDots keeps its prior value.
        if (arguments != null && arguments.containsKey("com.dorvibex.netcash.ui.base.BaseSwypableFragment.KEY_SHOW_DOT_INDICATOR")) {
            showDots = arguments.getBoolean("com.dorvibex.netcash.ui.base.BaseSwypableFragment.KEY_SHOW_DOT_INDICATOR", false);
        }
        pagerAdapter.setEntries(availableEntries);
        viewPager.setAdapter(pagerAdapter);
        // One off-screen slot per entry, e.g. 4 entries give a limit of 4, so pages on either side
        // of the current one stay attached.
        viewPager.setOffscreenPageLimit(availableEntries.length);
        if (pendingStartPage != -1) {
            // Jumps without animation, after setAdapter so the pager already knows the page count.
            viewPager.setCurrentItem(pendingStartPage, false);
            pendingStartPage = -1;
        }
        if (showDots) {
            this.updateDots(availableEntries.length);
        }
        // Registered last, so the start page jump above never reaches the drag and settle
        // callbacks.
        viewPager.setOnPageChangeListener(this);
    }
}
