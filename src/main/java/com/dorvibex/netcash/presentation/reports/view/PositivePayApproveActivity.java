/*
 * Hosts the positive pay approval flow in one container, with PositivePayApproveFragment as the
 * root. Closing goes to whichever of the two flow fragments is currently shown.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.LegacyCloseActivity;

public class PositivePayApproveActivity extends LegacyCloseActivity {

    @Override
    public void onClose() {
        // Reads the navigator's current fragment for each check; if neither type matches, onClose
        // does nothing.
        if (navigator.getCurrentFragment() instanceof PositivePayApproveFragment) {
            ((PositivePayApproveFragment) navigator.getCurrentFragment()).onClose();
        } else if (navigator.getCurrentFragment() instanceof PositivePayApproveResultFragment) {
            ((PositivePayApproveResultFragment) navigator.getCurrentFragment()).onClose();
        }
    }

    @Override
    public BaseFragment getRootFragment() {
        return PositivePayApproveFragment.newInstance();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_empty_container;
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.icon_nav01_icn1_w;
    }

    @Override
    public int getContainerId() {
        return R.id.activity_root;
    }
}
