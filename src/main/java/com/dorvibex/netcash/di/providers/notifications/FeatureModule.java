package com.dorvibex.netcash.di.providers.notifications;

import com.dorvibex.netcash.alerts.AlertView;
import com.dorvibex.netcash.alerts.AlertsPresenter;
import com.dorvibex.netcash.alerts.DetailContract;
import com.dorvibex.netcash.alerts.DetailPresenter;
import com.dorvibex.netcash.alerts.ListPresenter;

/**
 * The alerts screens' presenters, each handed on under the view contract that its fragment takes.
 */
public class FeatureModule {

    ListPresenter provideListPresenter(ListPresenter listPresenter) {
        return listPresenter;
    }

    DetailContract provideDetailContract(DetailPresenter detailPresenter) {
        return detailPresenter;
    }

    AlertView provideAlertView(AlertsPresenter alertsPresenter) {
        return alertsPresenter;
    }
}
