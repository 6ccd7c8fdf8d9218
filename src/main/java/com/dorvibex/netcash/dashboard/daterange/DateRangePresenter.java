/*
 * Drives the dashboard's date-range filter screen. The filter lives in DashboardPreferences and is
 * fetched anew through getFilter on every use, while DateRangePresenterImpl receives the same
 * start, end and bound filter so the two stay in step. refreshScreen resolves the selected account
 * ids, rebinds the filter, fills the option list and sets the accounts title, whereas
 * selectDateRangeOption changes only the period. applyFilter marks the preferences configured and
 * saves them before confirming, while onClose calls load and clears the resolved ids before
 * cancelling.
 */
package com.dorvibex.netcash.dashboard.daterange;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.DateRange;
import com.dorvibex.netcash.domain.entities.dashboard.CodeLabel;
import com.dorvibex.netcash.domain.entities.dashboard.DashboardFilter;
import com.dorvibex.netcash.domain.entities.dashboard.Period;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.base.form.DateRangeView;
import com.dorvibex.netcash.presentation.base.presenter.DateRangePresenterImpl;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardAccountsSettingsActivity;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardFeedView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import app.core.resources.ResourceProvider;

import java.util.Date;
import java.util.Set;

import javax.inject.Inject;

public class DateRangePresenter extends BasePresenter<DashboardFeedView> implements DateRangeContract {

	/**
	 * Used when the stored filter's period is Period.unknown, so a filter with no period still
	 * shows today as the selection.
	 */
	private static final Period defaultRange = Period.today;

	/**
	 * Only bindFilter sets this, from the stored filter. selectDateRangeOption writes its choice
	 * to the filter and leaves this field unchanged.
	 */
	private Period selectedRange;

	private final DashboardPreferences accountsRepository;
	private final ActivityNavigator navigator;
	private final ResourceProvider strings;
	private final DateRangePresenterImpl filterPresenter;

	@Inject
	public DateRangePresenter(PresenterHost presenterHost,
							  DashboardPreferences accountsRepository,
							  ActivityNavigator filterNavigator,
							  ResourceProvider strings,
							  DateRangePresenterImpl filterPresenter) {
		super(presenterHost);
		this.accountsRepository = accountsRepository;
		navigator = filterNavigator;
		this.strings = strings;
		this.filterPresenter = filterPresenter;
	}

	/**
	 * Only Period.date_range takes the first branch. Every other period, including one passed
	 * straight through by selectDateRangeOption, goes to hideProgress.
	 */
	private void showDateRangeInputs(Period dateRange) {
		if(dateRange == Period.date_range) {
			view.showEmptyState();
		} else {
			view.hideProgress();
		}
	}

	/**
	 * Returns the resolved ids when they are available. If getResolvedAccountIds throws
	 * SilentException, the stored ids are passed to setResolvedAccountIds and its return value is
	 * used instead, so the exception never reaches callers.
	 */
	private Set<String> getSelectedAccountIds() {
		try{
			return getFilter().getResolvedAccountIds();
		} catch (SilentException exception) {
			// Fall back to resolving the stored account ids
			Set<String> idList = getFilter().getAccountIds();
			return getFilter().setResolvedAccountIds(idList);
		}
	}

	private void bindFilter(DashboardFilter filter) {
		selectedRange = filter.getPeriod();
		// When the stored period is unknown, dateRange becomes today, so the list selects
		// Period.today.ordinal() while selectedRange still holds unknown.
		Period dateRange = selectedRange == Period.unknown ? defaultRange : selectedRange;

		KeyedList<CodeLabel> rangeList = buildDateRangeOptions();
		// The selection argument is a Period ordinal, which matches the option codes because
		// buildDateRangeOptions uses ordinals as codes.
		view.showChartData(rangeList, dateRange.ordinal());
		showDateRangeInputs(dateRange);
	}

	private void refreshFilter(DashboardFilter filter) {
		// In refreshScreen the argument is getFilter() itself, so filterPresenter is bound twice
		// with the same filter before the option list is rebuilt.
		forwardFilterToPresenter(getFilter());
		filterPresenter.bind(filter);
		bindFilter(filter);
	}

	private void updateAccountsLabel() {
		Set<String> accountIds = getSelectedAccountIds();
		// A null set counts as zero accounts. For example, one id produces that account's name,
		// or, if the repository returns null, x_account_selected formatted with 1; three ids
		// produce x_accounts_selected formatted with 3.
		int count = accountIds != null ? accountIds.size() : 0;

		String title;
		if (count == 0) {
			title = strings.getString(R.string.accounts);
		} else if (count == 1) {
			// With exactly one element, toArray()[0] is that element regardless of the set's
			// iteration order.
			String id = (String) accountIds.toArray()[0];
			String accountName = accountsRepository.getAccountName(id);
			title = accountName != null ?
					accountName : strings.getFormattedString(R.string.x_account_selected, count);
		} else {
			title = strings.getFormattedString(R.string.x_accounts_selected, count);
		}

		// The title is computed even when no view is attached, and it is shown only when one is.
		if(view != null)
			view.showTitle(title);
	}

	@Override
	public void setStart(Date date) {
		// Both the date-range helper and the stored filter receive the date, so a later bind from
		// getFilter shows the same start. setEnd does the same for the end date.
		filterPresenter.setStart(date);
		getFilter().setStart(date);
	}

	@Override
	public void openAccountsSettings() {
		navigator.startActivityForResult(DashboardAccountsSettingsActivity.class,
				23948);
	}

	@Override
	public void applyFilter() {
		// The configured flag and filter are saved before showProgress and confirm, so the
		// preferences are already stored when the screen is confirmed. This is the only save call
		// in the class.
		accountsRepository.setConfigured(true);
		accountsRepository.save();

		getFilter().getPeriod();

		view.showProgress();
		navigator.confirm();
	}

	@Override
	public void setEnd(Date date) {
		filterPresenter.setEnd(date);
		getFilter().setEnd(date);
	}

	@Override
	public void refreshScreen() {
		super.refreshScreen();
		// Called for its side effect: in the SilentException case it stores resolved ids on the
		// filter before refreshFilter and updateAccountsLabel read it again.
		getSelectedAccountIds();
		refreshFilter(getFilter());
		updateAccountsLabel();
	}

	/**
	 * Builds six options in a fixed order, from today to date_range. Each code is the Period
	 * ordinal, so changing the order of Period's constants changes these codes with it.
	 */
	public KeyedList<CodeLabel> buildDateRangeOptions() {
		KeyedList<CodeLabel> dates = new KeyedList<>();

		CodeLabel option1 = new CodeLabel(Period.today.ordinal(), this.strings.getString(R.string.today));
		CodeLabel option2 = new CodeLabel(Period.yesterday.ordinal(), this.strings.getString(R.string.yesterday));
		CodeLabel option3 = new CodeLabel(Period.last_week.ordinal(), this.strings.getString(R.string.last_week));
		CodeLabel option4 = new CodeLabel(Period.last_month.ordinal(), this.strings.getString(R.string.last_month));
		CodeLabel option5 = new CodeLabel(Period.last_year.ordinal(), this.strings.getString(R.string.last_year));
		CodeLabel option6 = new CodeLabel(Period.date_range.ordinal(), this.strings.getString(R.string.date_range));

		dates.add(option1);
		dates.add(option2);
		dates.add(option3);
		dates.add(option4);
		dates.add(option5);
		dates.add(option6);

		return dates;
	}

	/**
	 * Not cached: every call asks accountsRepository, so once onClose has called load, later calls
	 * return whatever filter the repository then holds.
	 */
	public DashboardFilter getFilter() {
		return accountsRepository.getFilter();
	}

	public void forwardFilterToPresenter(DateRange filter) {
		filterPresenter.bind(filter);
	}

	@Override
	public void refreshAccountsLabel() {
		updateAccountsLabel();
	}

	@Override
	public void setView(DateRangeView dateRangeView) {
		filterPresenter.setView(dateRangeView);
	}

	@Override
	public void prepareBinding() {}

	@Override
	public void onClose() {
		// Unlike applyFilter, this path calls load rather than save, and it clears the filter's
		// resolved account ids before cancelling.
		accountsRepository.load();
		getFilter().clearResolvedAccountIds();
		navigator.cancel();
	}

	@Override
	public void selectDateRangeOption(int periodIndex) {
		// periodIndex must be a valid ordinal. A value below zero, or at least
		// Period.values().length, throws ArrayIndexOutOfBoundsException before the filter is
		// touched.
		Period period = Period.values()[periodIndex];
		getFilter().setPeriod(period);
		showDateRangeInputs(period);
	}
}
