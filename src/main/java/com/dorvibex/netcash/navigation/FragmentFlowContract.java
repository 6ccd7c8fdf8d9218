/*
 * Describes a single-container fragment flow: replacing, adding or attaching screens, reading the
 * top or current fragment and its tag, popping or clearing the back stack, resetting to a root or
 * initial screen, and refreshing the toolbar. FlowCallbacks lets the hosting screen update its
 * toolbar, title and progress as the flow changes.
 */
package com.dorvibex.netcash.navigation;

import android.content.Intent;

import com.dorvibex.netcash.base.android.BaseFragment;

public interface FragmentFlowContract {
    void replaceFragment(BaseFragment fragment);

    void replaceCurrent(BaseFragment fragment);

    void addFragment(BaseFragment fragment);

    void attachFragment(BaseFragment fragment);

    void navigateBack();

    BaseFragment getTopFragment();

    void clearHistory();

    void clearBackStack();

    boolean hasBackStack();

    void showInitialFragment();

    void setRootFragment(BaseFragment fragment);

    void setCurrentTag(String tag);

    String getCurrentTag();

    BaseFragment getCurrentFragment();

    void startActivityForResult(android.content.Intent data, int requestCode);

    void refreshToolbar();

    void resetToolbar();

    // Callbacks notified as the fragment flow changes
    interface FlowCallbacks {
        void updateToolbar();

        void updateTitle();

        void hideProgress();

        void onFragmentRestored();

        void onFragmentShown();

        void onFragmentReady();
    }
}
