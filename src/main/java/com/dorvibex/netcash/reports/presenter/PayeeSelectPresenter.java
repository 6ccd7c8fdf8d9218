/*
 * Contract for picking a payee from a list on a ReportOptionsView: record an index, then confirm
 * or edit that payee.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ReportOptionsView;

public interface PayeeSelectPresenter extends PresenterLifecycle<ReportOptionsView> {

	void setSelectedIndex(int selectedIndex);

	void confirmPayee();

	void editSelectedPayee();
	
}
