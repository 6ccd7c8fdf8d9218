/*
 * Contract for the report menu on a ReportItemsView: each method opens one positive-pay or issue
 * entry, and the implementation pairs it with a session status.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportItemsView;

public interface ReportMenuPresenter extends PresenterLifecycle<ReportItemsView> {
	
	void openCreateVoidedIssue();
	
	void openExceptionSummary();
	
	void openViewIssues();
	
	void openViewVoidedIssues();
	
	void openExceptionPending();
	
	void openExceptionHistory();

	void openCreateIssue();

	void openExceptionInProcess();
	
}
