/*
 * Sets the presenter field of an OpinatorActivity by direct assignment, taking it as a
 * WebViewCloseListener.
 */
package com.dorvibex.netcash.presentation.dashboard.view;

import com.dorvibex.netcash.dashboard.daterange.WebViewCloseListener;

public final class OpinatorActivityInjector {

    public static void injectOpinatorPresenter(OpinatorActivity activity, WebViewCloseListener presenter) {
        activity.presenter = presenter;
    }
}
