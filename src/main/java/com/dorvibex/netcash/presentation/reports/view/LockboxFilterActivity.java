/*
 * Hosts the lockbox filter screen, with LockboxFilterFragment as the root fragment inside the
 * lockbox_filter_root container of the activity_lockbox_filter layout.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.LegacyCloseActivity;

public class LockboxFilterActivity extends LegacyCloseActivity {

    /**
     * Passes the close action on only when the fragment on top is a LockboxFilterFragment;
     * otherwise nothing happens.
     */
    @Override
    public void onClose() {
        if (navigator.getCurrentFragment() instanceof LockboxFilterFragment) {
            ((LockboxFilterFragment) navigator.getCurrentFragment()).onClose();
        }
    }

    @Override
    public BaseFragment getRootFragment() {
        return LockboxFilterFragment.newInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lockbox_filter;
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.icon_nav01_icn1_w;
    }

    @Override
    public int getContainerId() {
        return R.id.lockbox_filter_root;
    }
}
