/*
 * Contract for an account-picking screen on a ReportResultsView: filter the list by text, toggle
 * single accounts on or off, confirm the chosen set, or close without it.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportResultsView;
import com.dorvibex.netcash.feature.report.model.StatusItem;

public interface AccountSelectPresenter extends PresenterLifecycle<ReportResultsView> {

	public abstract void filterAccounts(String criteria);

	public abstract void onClose();

	public abstract void onSelect();

	public abstract void toggleAccount(StatusItem item, boolean value);

}
