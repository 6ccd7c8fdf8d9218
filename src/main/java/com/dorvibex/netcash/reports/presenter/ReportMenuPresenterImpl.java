/*
 * Builds a fixed menu of positive-pay and issue entries and turns each selection into a session
 * setup plus a navigation. Every open method resets the session and stores a ProductType status,
 * then opens either the report filter or the create-issue form and notifies the destination
 * observer. The entries that lead to the filter also store a fixed label in the customer details.
 * refreshScreen rebuilds the menu from resource strings every time, and showMenuSections maps each
 * label through ConsultSectionMapper into groups for the view.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.report.ProductType;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.presentation.reports.view.ReportItemsView;
import com.dorvibex.netcash.consult.mapper.ConsultSectionMapper;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
public class ReportMenuPresenterImpl extends BasePresenter<ReportItemsView>
		implements ReportMenuPresenter {

	private final ReportNavigator reportNavigator;

	private final ResourceProvider resources;

	/**
	 * Receives the fixed per-entry label through setPhone in each filter-bound open method.
	 */
	private final CustomerDetails customerDetails;
	private final SessionState sessionState;
	private final ConsultSectionMapper consultSectionMapper;
	private final DestinationObserver destinationObserver;

	@Inject
	public ReportMenuPresenterImpl(PresenterHost presenterHost, SessionState sessionState,
			ReportNavigator reportNavigator, ResourceProvider resources,
			CustomerDetails customerDetails, ConsultSectionMapper consultSectionMapper, DestinationObserver destinationObserver) {
		super(presenterHost);

		this.sessionState = sessionState;
		this.customerDetails = customerDetails;
		this.reportNavigator = reportNavigator;
		this.consultSectionMapper = consultSectionMapper;
		this.destinationObserver = destinationObserver;
		this.resources = resources;
	}

	/**
	 * Builds a <code>SettingGroup</code> list from a map of section titles to option labels
	 * and shows it. Each option label is mapped by the ConsultSectionMapper.
	 * */
	private void showMenuSections(Map<String, List<String>> repToFilter) {
		// Groups follow the map's iteration order, so LinkedHashMap input shows in insertion
		// order. A null option list produces an empty group rather than being skipped.
		List<SettingGroup> reportSections = new ArrayList<>();
		List<String> options;
		List<SettingOption> settings;
		for (String code : repToFilter.keySet()) {
			options = repToFilter.get(code);
			settings = new ArrayList<>();
			if (null != options) {
				for (String s : options) {
					settings.add(consultSectionMapper.map(s));
				}
			}
			reportSections.add(new SettingGroup(code, settings));
		}

		view.showItems(reportSections);
	}

	/*
	 * Load hard-coded Positive Pay options
	 */
	private void loadMenuItems() {
		// A LinkedHashMap keeps the groups in the order they are put.
		Map<String, List<String>> loadedReports = new LinkedHashMap<>();

		// Eight labels, in display order, make up the single group.
		final List<String> autoOptions = new ArrayList<>();
		autoOptions.add(resources.getString(R.string.positive_pay));
		autoOptions.add(resources.getString(R.string.positive_pay_pending));
		autoOptions.add(resources.getString(R.string.positive_pay_in_process));
		autoOptions.add(resources.getString(R.string.positive_pay_history));
		autoOptions.add(resources.getString(R.string.create_issue));
		autoOptions.add(resources.getString(R.string.create_voided_issue));
		autoOptions.add(resources.getString(R.string.view_issues));
		autoOptions.add(resources.getString(R.string.view_voided_issues));

		// Only one group is put, so the view receives a list with exactly one SettingGroup.
		loadedReports.put("", autoOptions);

		// Hoist loaded items to the UI
		showMenuSections(loadedReports);
	}

	/*
	 * Creates action when UI menu item is selected
	 *
	 * @see
	 * com.dorvibex.netcash.reports.presenter.ReportMenuPresenter#openCreateVoidedIssue
	 * ()
	 */
	@Override
	public void openCreateVoidedIssue() {
		// Both create entries open the same form, and only the status stored here makes
		// IssueFormPresenterImpl use its voided wording.
		sessionState.reset();
		sessionState.setStatus(ProductType.CREATE_VOIDED_ISSUE);
		reportNavigator.openCreateIssue();
		destinationObserver.onDestinationChanged(Destination.Create_Voided_Issue);
	}

	/*
	 * Opens positive pay summary
	 *
	 * @see
	 * com.dorvibex.netcash.reports.presenter.ReportMenuPresenter#openExceptionSummary
	 * ()
	 */
	@Override
	public void openExceptionSummary() {
		// reset clears the status too, so it runs first, as in the issue entries.
		sessionState.reset();
		sessionState.setStatus(ProductType.POSITIVE_PAY);
		// Entries that lead to the filter store a fixed label here, and the two create entries do
		// not set it.
		customerDetails.setPhone("exception summary");
		destinationObserver.onDestinationChanged(Destination.Positive_Pay_Exception_Summary);
		reportNavigator.openReportFilter();
	}

	/*
	 * Opens the created issue list
	 *
	 * @see
	 * com.dorvibex.netcash.reports.presenter.ReportMenuPresenter#openViewIssues(
	 * )
	 */
	@Override
	public void openViewIssues() {
		// Here navigation happens before the destination notice, while the positive-pay entries
		// notify first.
		sessionState.reset();
		sessionState.setStatus(ProductType.VIEW_ISSUES);
		customerDetails.setPhone("view issues");
		reportNavigator.openReportFilter();
		destinationObserver.onDestinationChanged(Destination.View_Issues);
	}

	/*
	 * Opens the list of voided issues
	 *
	 * @see
	 * com.dorvibex.netcash.reports.presenter.ReportMenuPresenter#
	 * openViewVoidedIssues()
	 */
	@Override
	public void openViewVoidedIssues() {
		sessionState.reset();
		sessionState
				.setStatus(ProductType.VIEW_VOIDED_ISSUES);
		// Each label is a fixed string set right after the status and before navigation.
		customerDetails.setPhone("view voided issues");
		reportNavigator.openReportFilter();
		destinationObserver.onDestinationChanged(Destination.View_Voided_Issues);
	}

	/*
	 * Opens positive pay pending exceptions
	 *
	 * @see
	 * com.dorvibex.netcash.reports.presenter.ReportMenuPresenter#openExceptionPending
	 * ()
	 */
	@Override
	public void openExceptionPending() {
		sessionState.reset();
		// The positive-pay entries differ only in status, label and destination, and they all open
		// the shared report filter.
		sessionState.setStatus(ProductType.POSITIVE_PAY_PENDING);
		customerDetails.setPhone("exception pending");
		destinationObserver.onDestinationChanged(Destination.Positive_Pay_Pending);
		reportNavigator.openReportFilter();
	}

	@Override
	public void refreshScreen() {
		super.refreshScreen();
		// The menu is rebuilt on every refresh instead of being cached.
		loadMenuItems();
	}

	@Override
	public void prepareBinding() {
	}

	/*
	 * Opens the positive pay exceptions history
	 *
	 * @see
	 * com.dorvibex.netcash.reports.presenter.ReportMenuPresenter#
	 * openExceptionHistory()
	 */
	@Override
	public void openExceptionHistory() {
		sessionState.reset();
		sessionState.setStatus(ProductType.POSITIVE_PAY_HISTORY);
		customerDetails.setPhone("exception history");
		destinationObserver.onDestinationChanged(Destination.Positive_Pay_Exception_History);
		reportNavigator.openReportFilter();
	}

	/*
	 * Open an issue from the menu
	 *
	 * @see
	 * com.dorvibex.netcash.reports.presenter.ReportMenuPresenter#openCreateIssue
	 * ()
	 */
	@Override
	public void openCreateIssue() {
		sessionState.reset();
		// CREATE_ISSUE is the only status that IssueFormPresenterImpl treats as a plain issue, and
		// any other status gets voided titles and messages.
		sessionState.setStatus(ProductType.CREATE_ISSUE);
		reportNavigator.openCreateIssue();
		destinationObserver.onDestinationChanged(Destination.Create_Issue);
	}

	/*
	 * Opens positive pay in process screen
	 *
	 * @see
	 * com.dorvibex.netcash.reports.presenter.ReportMenuPresenter#
	 * openExceptionInProcess()
	 */
	@Override
	public void openExceptionInProcess() {
		sessionState.reset();
		sessionState.setStatus(ProductType.POSITIVE_PAY_IN_PROCESS);
		// Sets the label for the in-process entry, matching the pattern of the other positive-pay
		// entries.
		customerDetails.setPhone("exception in process");
		destinationObserver.onDestinationChanged(Destination.Positive_Pay_In_Process);
		reportNavigator.openReportFilter();
	}

}
