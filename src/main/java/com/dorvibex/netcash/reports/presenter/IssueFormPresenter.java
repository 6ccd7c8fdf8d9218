/*
 * Contract for a manual issue form on an ElectronicReportsDetailView: setters record each field,
 * submit sends it, openPositivePay moves to account selection, and onClose abandons it.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.reports.view.ElectronicReportsDetailView;

import java.util.Date;

public interface IssueFormPresenter extends PresenterLifecycle<ElectronicReportsDetailView> {

	void submit();

	void setCheckNumber(String value);

	void openPositivePay();

	void setAmount(String value);

	void setIssueDate(Date value);

	void onClose();

	void setPayeeName(String value);

}
