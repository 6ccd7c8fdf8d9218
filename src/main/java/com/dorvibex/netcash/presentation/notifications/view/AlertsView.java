/*
 * Defines the calls a presenter makes on the alerts screen. These report errors and messages, set
 * the header menu state and title, switch between loading and a hidden list, fill the list under a
 * sortable header, and show one alert's detail.
 */
package com.dorvibex.netcash.presentation.notifications.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.activity.SortSpec;
import com.dorvibex.netcash.features.alerts.model.NotificationItem;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.dorvibex.netcash.presentation.notifications.presenter.items.AlertMenuState;

import java.util.List;

public interface AlertsView extends PresenterView {

    void showError(String message);
    void showMessage(String s);
    void showHeader(AlertMenuState data);
    void showTitle(String data);
    void showLoading();
    void hideList();
    /**
     * header is the sortable header row keyed by SortSpec.SortField. data holds the rows shown under
     * it.
     */
    void showAlertItems(SortableItem<SortSpec.SortField> header, List<NotificationItem> data);
    /**
     * Receives the detail as four separate strings rather than as a NotificationItem.
     */
    void showDetails(String date, String text, String action, String nextURL);
}
