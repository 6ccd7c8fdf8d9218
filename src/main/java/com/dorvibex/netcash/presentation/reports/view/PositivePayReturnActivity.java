/*
 * Hosts the positive pay return flow in an empty container layout and starts with
 * PositivePayReturnFragment as the root fragment. The close action goes to whichever of the two
 * return fragments is current at that moment. If any other fragment is current, the close does
 * nothing in this class.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.LegacyCloseActivity;

public class PositivePayReturnActivity extends LegacyCloseActivity {

    @Override
    public void onClose() {
        // getCurrentFragment is called again for each check and each cast, so the same fragment
        // must stay current for the duration of this call.
        if (navigator.getCurrentFragment() instanceof PositivePayReturnFragment) {
            ((PositivePayReturnFragment) navigator.getCurrentFragment()).onClose();
        } else if (navigator.getCurrentFragment() instanceof PositivePayReturnResultFragment) {
            ((PositivePayReturnResultFragment) navigator.getCurrentFragment()).onClose();
        }
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.icon_nav01_icn1_w;
    }

    @Override
    public BaseFragment getRootFragment() {
        return PositivePayReturnFragment.newInstance();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_empty_container;
    }

    @Override
    public int getContainerId() {
        return R.id.activity_root;
    }

}
