/*
 * Declares what a presenter can ask of the dashboard feed screen. It can toggle a progress
 * indicator, draw a keyed list of CodeLabel entries in one color, show an empty state or a title,
 * and use the date-range calls inherited from DateRangeView.
 */
package com.dorvibex.netcash.presentation.dashboard.view;

import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.dashboard.CodeLabel;
import com.dorvibex.netcash.presentation.base.form.DateRangeView;

public interface DashboardFeedView extends PresenterView, DateRangeView {

    void showProgress();
    void showChartData(KeyedList<CodeLabel> data, int color);
    void hideProgress();
    void showEmptyState();
    void showTitle(String title);
}
