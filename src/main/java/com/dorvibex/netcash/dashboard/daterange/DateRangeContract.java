/*
 * Declares the date-range screen's actions on top of the presenter lifecycle for DashboardFeedView
 * and the base date-range presenter callbacks.
 */
package com.dorvibex.netcash.dashboard.daterange;

import com.dorvibex.netcash.presentation.base.presenter.DateRangePresenter;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardFeedView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

/**
 * Dashboard date range screen operations
 *
 */
public interface DateRangeContract extends PresenterLifecycle<DashboardFeedView>, DateRangePresenter {

	void openAccountsSettings();

	void applyFilter();

	void refreshAccountsLabel();

	void onClose();

	/**
	 * The implementation in this package treats periodIndex as a Period ordinal and uses it to
	 * index Period.values().
	 */
	void selectDateRangeOption(int periodIndex);
}
