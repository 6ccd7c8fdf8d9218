package com.dorvibex.netcash.base.components.scroll;

import android.widget.AbsListView;

/**
 * Scroll listener that asks for more data when the list gets close to its
 * last loaded item.
 * <p/>
 * When the dataset shrinks, the current page is reset to the initial page.
 */
public abstract class EndlessScrollListener implements AbsListView.OnScrollListener {
    // The minimum amount of items to have bellow your current scroll position
    // before loading more.
    private int visibleThreshold = 5;
    // The current offset index of data you have loaded
    private int currentPage = 0;
    // The total number of items in the dataset after the last load
    private int previousTotal = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;
    // The initial page

    private int startPage = 0;

    /**
     * From a fresh start, the first callback with 20 items ends the initial load and sets
     * currentPage to 1. If the visible range then ends within 5 items of the end, it asks for page
     * 2.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // If the total item count dropped, assume the list is invalidated
        // and should be reset back to initial state
        if (totalItemCount < previousTotal) {
            this.currentPage = this.startPage;
            this.previousTotal = totalItemCount;
            // Only an empty list re-arms loading; a drop to a nonzero count leaves the flag as it
            // was.
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // current page number and total item count.
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
            currentPage = currentPage + 1;
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to
        // fetch the data.
        if (!loading
                && (firstVisibleItem + visibleItemCount + visibleThreshold) >= totalItemCount) {

            // The result of onLoadMore becomes the loading flag; returning false lets the next
            // scroll callback ask again while still near the end.
            loading = onLoadMore(currentPage + 1, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Loads more data for the given page.
     *
     * @param page            the page to load
     * @param totalItemsCount the number of items loaded
     * @return whether loading is still in progress
     */
    public abstract boolean onLoadMore(int page, int totalItemsCount);
}
