/*
 * Binds the fragment's view fields to views from its layout and clears them again. The constructor
 * looks up each id in the source view with findRequiredViewAsType, which throws if the view is
 * missing or of another type, and assigns it to the matching field. unbind nulls the same fields
 * and the stored target.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.google.android.material.tabs.TabLayout;

public class ApproveReviewFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private ApproveReviewFragment target;

    public ApproveReviewFragment_ViewBinding(ApproveReviewFragment target, View source) {
        this.target = target;

        // Each string names the field in the error message if the lookup fails.
        target.typeGroup = Utils.findRequiredViewAsType(source, R.id.approval_review_view_type_group, "field 'typeGroup'", TabLayout.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.approval_review_view_search, "field 'search'", ClearEditTextLayout.class);
        target.pendingList = Utils.findRequiredViewAsType(source, R.id.approval_review_pending_view_list, "field 'pendingList'", ListView.class);
        target.trackingList = Utils.findRequiredViewAsType(source, R.id.approval_review_tracking_view_list, "field 'trackingList'", ListView.class);
        target.pendingSwipeToRefresh = Utils.findRequiredViewAsType(source, R.id.approval_review_pending_view_swipe, "field 'pendingSwipeToRefresh'", SwipeRefreshLayout.class);
        target.trackingSwipeToRefresh = Utils.findRequiredViewAsType(source, R.id.approval_review_tracking_view_swipe, "field 'trackingSwipeToRefresh'", SwipeRefreshLayout.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.fragment_approval_review_root, "field 'root'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ApproveReviewFragment target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so this instance no longer references the fragment.
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view hierarchy.
        target.typeGroup = null;
        target.search = null;
        target.pendingList = null;
        target.trackingList = null;
        target.pendingSwipeToRefresh = null;
        target.trackingSwipeToRefresh = null;
        target.root = null;
    }
}
