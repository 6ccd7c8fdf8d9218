/*
 * Static setters that fill MultiTransferAccountSelectionActivity's fragmentNavigator and presenter
 * fields by direct assignment; each call overwrites the earlier value and stores null as given, so
 * the activity's fields must stay visible within this package.
 */
package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.operate.presenter.PlainPresenter;

public final class MultiTransferAccountSelectionInjector {
    public static void setNavigator(MultiTransferAccountSelectionActivity activity, FragmentFlowContract navigator) {
        activity.fragmentNavigator = navigator;
    }

    public static void setPresenter(MultiTransferAccountSelectionActivity activity, PlainPresenter presenter) {
        activity.presenter = presenter;
    }
}
