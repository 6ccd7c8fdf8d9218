package com.dorvibex.netcash.presentation.dashboard.view;

import com.dorvibex.netcash.feature.dashboard.presenter.OpinatorPresenter;

/**
 * Assigns OpinatorActivity's presenter field directly. A repeated call overwrites it.
 */
public final class OpinatorActivityInjector {

    public static void injectOpinatorPresenter(OpinatorActivity activity, OpinatorPresenter presenter) {
        activity.presenter = presenter;
    }
}
