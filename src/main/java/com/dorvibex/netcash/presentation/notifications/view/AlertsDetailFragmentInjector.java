/*
 * Assigns a DetailContract presenter straight into the presenter field of an AlertsDetailFragment.
 */
package com.dorvibex.netcash.presentation.notifications.view;

import com.dorvibex.netcash.alerts.DetailContract;

public final class AlertsDetailFragmentInjector {

    public static void injectPresenter(AlertsDetailFragment target, DetailContract presenter) {
        target.presenter = presenter;
    }

}
