/*
 * Hosts the positive pay payment flow in an empty container layout, with PositivePayPayFragment as
 * its root, and forwards its close action to whichever fragment is current.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.LegacyCloseActivity;

public class PositivePayPayActivity extends LegacyCloseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_empty_container;
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.icon_nav01_icn1_w;
    }

    @Override
    public BaseFragment getRootFragment() {
        return PositivePayPayFragment.newInstance();
    }

    @Override
    public int getContainerId() {
        return R.id.activity_root;
    }

    @Override
    public void onClose() {
        // Only the two payment fragment types receive the close call; any other current fragment,
        // or none, makes this do nothing.
        if (navigator.getCurrentFragment() instanceof PositivePayPayFragment) {
            ((PositivePayPayFragment) this.navigator.getCurrentFragment()).onClose();
        } else if (navigator.getCurrentFragment() instanceof PositivePayPayResultFragment) {
            ((PositivePayPayResultFragment) this.navigator.getCurrentFragment()).onClose();
        }
    }
}
