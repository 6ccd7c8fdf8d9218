/*
 * Collects a manual issue form one field at a time, echoes each value to the view, and then
 * validates it and submits it through the issue task. The session status set by the report menu
 * decides whether this is a plain or a voided issue, which picks both the title shown on refresh
 * and the wording of the outcome messages. Submitting starts the loading handler, and each of the
 * three result handlers stops it. Closing the form and the ErrorResult handler both clear the
 * session's pending items and set the status to UNKNOWN.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.tasks2.ErrorResult;
import com.dorvibex.netcash.tasks2.ManualIssueTask;
import com.dorvibex.netcash.tasks2.NameResult;
import com.dorvibex.netcash.tasks2.SubmitResultTask;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.domain.entities.report.ProductType;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.presentation.reports.view.ElectronicReportsDetailView;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.Date;

import javax.inject.Inject;

public class IssueFormPresenterImpl extends BasePresenter<ElectronicReportsDetailView> implements IssueFormPresenter {
	private final NumberFormatter amountFormatter;
	private final DateFormatter dateFormatter;
	//Tasks
	private final ManualIssueTask issueSubmitter;
	private final ActionHandler loadingBus;
	private final SessionState sessionState;
	private final ReportNavigator reportNavigator;
	private final ResourceProvider resources;
	private final ActivityNavigator activityNavigator;

	private Double amount;
	private String payeeName;
	private String checkNumber;
	/**
	 * Only loadDefaultAccount sets this, from the session's progress, so a refresh is needed to
	 * pick up an account.
	 */
	private ReportAccount selectedAccount;
	private Date issueDate;

	@Inject
	public IssueFormPresenterImpl(PresenterHost presenterHost, SessionState sessionState,
                                  ReportNavigator reportNavigator, DateFormatter dateFormatter,
                                  NumberFormatter amountFormatter, ManualIssueTask issueSubmitter,
                                  ActivityNavigator activityNavigator, ResourceProvider resources,
                                  ActionHandler loadingBus) {
		super(presenterHost);
		this.sessionState = sessionState;
		this.reportNavigator = reportNavigator;
		this.activityNavigator = activityNavigator;
		this.resources = resources;
		this.dateFormatter = dateFormatter;
		this.amountFormatter = amountFormatter;
		this.issueSubmitter = issueSubmitter;
		this.loadingBus = loadingBus;
		// These starting values are exactly what validateForm counts as missing, so a fresh form
		// cannot be submitted.
		this.selectedAccount = null;
		this.payeeName = "";
		this.checkNumber = "";
		this.amount = null;
		this.issueDate = null;
	}

	private void resetIssue() {
		sessionState.getProgress().setPendingItems(null);
		sessionState.setStatus(ProductType.UNKNOWN);
	}

	/**
	 * Checks the fields in a fixed order and sends only the first missing field's label to the
	 * view, so each attempt shows one prompt. It returns true only when all five fields are
	 * present.
	 */
	private boolean validateForm() {
		if (selectedAccount == null) {
			view.showCompanyName(resources.getString(R.string.select_account));
		} else if (checkNumber.isEmpty()) {
			view.showPeriod(resources.getString(R.string.check_number));
		} else if (amount == null) {
			view.showReportType(resources.getString(R.string.commons_amount));
		} else if (payeeName.isEmpty()) {
			view.showCurrency(resources.getString(R.string.payee_name));
		} else if (issueDate == null) {
			view.showTitle(resources.getString(R.string.commons_date));
		} else {
			return true;
		}
		return false;
	}

	private void showIssueTitle() {
		// Any status other than CREATE_ISSUE, UNKNOWN included, gets the voided-issue title.
		if (sessionState.getStatus() == ProductType.CREATE_ISSUE) {
			view.showFormat(resources.getString(R.string.create_issue));
		} else {
			view.showFormat(resources.getString(R.string.create_voided_issue));
		}
	}

	private void loadDefaultAccount() {
		selectedAccount = sessionState.getProgress().getSelectedAccount();
		// A null account leaves the account line untouched, and validateForm then asks for one.
		if (selectedAccount != null) {
			view.showEmailAddress(selectedAccount.getDisplayName());
		}
	}

	public void submit() {
		if (validateForm()) {
			// Loading starts before the payload is built. The amount is rounded to whole cents,
			// for example 12.5 gives "1250", so a product that lands just below a whole number is
			// not cut short.
			loadingBus.onPause();
			// amount is sent in cents
			String amt = String.valueOf((int) (double) Math.round(amount * 100));
			// The date is sent in a year-month-day pattern, independent of the display format used
			// in setIssueDate.
			String date = dateFormatter.formatWithPattern(issueDate, "yyyy-MM-dd");
			dispatchItem(
					issueSubmitter
							.setIssueData(selectedAccount.getAccountNumber(), checkNumber,
									amt, payeeName, date));
		}
	}

	@Override
	public void setCheckNumber(String value) {
		checkNumber = value;
		view.showSubtitle(checkNumber);
	}

	@Override
	public void openPositivePay() {
		// Records the positive-pay tab in the session before navigating to the report account
		// selector.
		sessionState.setAuthOption(PositivePayView.PositivePayTab.POSITIVE_PAY);
		reportNavigator.openReportAccountSelector();
	}

	@Override
	public void refreshScreen() {
		// Title and account are read again from the session on every refresh.
		super.refreshScreen();
		showIssueTitle();
		loadDefaultAccount();
	}

	@Override
	public void setAmount(String value) {
		try {
			// Input that does not parse, such as an empty string or "12,50", clears both the
			// amount and its shown text, and validateForm then treats the amount as missing.
			amount = Double.parseDouble(value);
			// The amount is always shown as USD money.
			String formattedAmount = amountFormatter.formatAmountWithLabel(new Money(amount, "USD"));
			view.showDownloadUrl(formattedAmount);
		} catch (NumberFormatException ignored) {
			amount = null;
			view.showDownloadUrl("");
		}
	}

	@Override
	public void prepareBinding() {
		setItems(issueSubmitter);
	}

	@Override
	public void setIssueDate(Date value) {
		issueDate = value;
		String date = dateFormatter.formatDate(issueDate);
		view.showRecipient(date);
	}

	public void onClose() {
		// Clears the session's issue state before leaving through the activity navigator.
		resetIssue();
		activityNavigator.confirm();
	}

	/**
	 * Handles a sent issue: it stops loading, picks the success text by status, clears the
	 * session's issue state and shows the message.
	 */
	public void onEventMainThread(ErrorResult result) {
		dispatchCommand(result);
		loadingBus.onDestroy();
		String message;
		if (sessionState.getStatus() == ProductType.CREATE_ISSUE) {
			message = resources.getString(R.string.issue_successfully_sent);
		} else {
			message = resources.getString(R.string.voided_issue_successfully_sent);
		}
		resetIssue();
		view.showMessage(message);
	}

	@Override
	public void setPayeeName(String value) {
		payeeName = value;
		view.showFileName(payeeName);
	}

	/**
	 * Shows the status-specific failure text followed by the event's name, and leaves the session
	 * state and form fields unchanged.
	 */
	public void onEventMainThread(NameResult result) {
		dispatchCommand(result);
		loadingBus.onDestroy();
		String message;
		if (sessionState.getStatus() == ProductType.CREATE_ISSUE) {
			message = resources.getString(R.string.issue_error);
		} else {
			message = resources.getString(R.string.voided_issue_error);
		}
		view.showError(message + ": " + result.getName());
	}

	/**
	 * Any other failure shows a generic error and keeps the form as entered.
	 */
	public void onEventMainThread(SubmitResultTask result) {
		dispatchCommand(result);
		loadingBus.onDestroy();
		view.showError(resources.getString(R.string.error));
	}

}
