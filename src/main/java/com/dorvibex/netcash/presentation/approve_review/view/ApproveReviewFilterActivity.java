/*
 * Activity hosting the approve-review filter screen. Its root fragment is a new
 * ApproveReviewsFilterFragment placed in the filter container, and a close request is forwarded to
 * that fragment.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.LegacyCloseActivity;
import com.dorvibex.netcash.base.android.BaseFragment;

public class ApproveReviewFilterActivity extends LegacyCloseActivity {
    @Override
    public void onClose() {
        // Close is forwarded only while the filter fragment is current; with any other fragment
        // showing, nothing happens.
        if (navigator.getCurrentFragment() instanceof ApproveReviewsFilterFragment) {
            ApproveReviewsFilterFragment fragment = (ApproveReviewsFilterFragment)navigator.getCurrentFragment();
            fragment.onClose();
        }
    }

    @Override
    public BaseFragment getRootFragment() {
        return ApproveReviewsFilterFragment.newInstance();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_approve_review_filter;
    }

    @Override
    public int getContainerId() {
        return R.id.approve_review_filter_root;
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.icon_nav01_icn1_w;
    }
}
