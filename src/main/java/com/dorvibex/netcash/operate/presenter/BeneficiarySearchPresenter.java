/*
 * Drives an account selection view for beneficiary search. showTitle and showSubtitle each replace
 * the filter with the new query in Mode.ALL and send it through one of two requests; one of three
 * onEventMainThread handlers then takes the reply. Both success handlers store the returned
 * AccountIndex in resultList, map it with listMapper and pass the list to the view. showDetails
 * later resolves a tapped SummaryItem against that same resultList to notify the listener. Each
 * dispatch path calls eventBus.onPause first, and each reply handler calls eventBus.onDestroy
 * after dispatchCommand.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.data.transactions.SummaryItem;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.mapper2.PaymentListMapper;
import com.dorvibex.netcash.payment.resume.EntryClassSetter;
import com.dorvibex.netcash.payment.resume.BeneficiarySearchRequest;
import com.dorvibex.netcash.payment.resume.EntityCallAction;
import com.dorvibex.netcash.payment.resume.PaymentListCommand;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.presentation.operate.view.AccountSelectionView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class BeneficiarySearchPresenter extends BasePresenter<AccountSelectionView>
		implements OperateView {
	private final PaymentListMapper listMapper;
	private final EntryClassSetter dataRequest;
	private final BeneficiarySearchRequest eventsRequest;
	private final ActionHandler eventBus;
	private final ResourceProvider resources;

	/**
	 * Set by showMessage. When it is non-null, showLoading narrows the events request with
	 * search(filterKey); when it is null, the criteria are sent as they are.
	 */
	private String filterKey;
	private AccountFilter searchFilter;
	private AccountSelectionView.Listener listener;
	private List<String> labels;
	/**
	 * Stays null until a reply handler sets it, so showDetails relies on a reply having arrived
	 * first.
	 */
	private AccountIndex<Beneficiary> resultList;

	@Inject
	public BeneficiarySearchPresenter(PresenterHost context, EntryClassSetter dataRequest,
			BeneficiarySearchRequest eventsRequest, PaymentListMapper listMapper,
			ActionHandler eventBus, ResourceProvider resources) {
		super(context);

		this.dataRequest = dataRequest;
		this.eventsRequest = eventsRequest;
		this.eventBus = eventBus;
		this.listMapper = listMapper;
		this.resources = resources;
		// Starts with an empty filter so showLoading or showEmptyState can dispatch before any
		// query has been given.
		searchFilter = new AccountFilter();
	}

	@Override
	public void showTitle(String query) {
		// Builds a fresh filter rather than editing the old one, so nothing from an earlier query
		// carries over.
		searchFilter = new AccountFilter();
		searchFilter.setQuery(query);
		searchFilter.setMode(AccountFilter.Mode.ALL);
		showEmptyState();
	}

	@Override
	public void showSubtitle(String query) {
		// Same filter setup as showTitle, but the query goes through the events request instead of
		// the data request.
		searchFilter = new AccountFilter();
		searchFilter.setQuery(query);
		searchFilter.setMode(AccountFilter.Mode.ALL);
		showLoading();
	}

	@Override
	public void showDetails(SummaryItem item) {
		try {
			// findAccount signals a missing item with SilentException. The catch below drops that
			// selection, and the listener is not called.
			Beneficiary account = resultList.findAccount(item);

			// A listener only exists after showSelection, so a tap before that is resolved but
			// reported to no one.
			if (listener != null)
				listener.onAccountSelected(account);
		} catch (SilentException exception) {
		}
	}

	@Override
	public void showLoading() {
		eventBus.onPause();

		// Example: after showMessage with "abc", the criteria request is narrowed with
		// search("abc") before dispatch; with no key, the bare criteria request goes out.
		if (filterKey != null) {
			dispatchItem(eventsRequest.setCriteria(searchFilter)
					.search(filterKey));
		} else {
			dispatchItem(eventsRequest.setCriteria(searchFilter));
		}
	}

	@Override
	public void showItems(List<String> labels) {
		this.labels = labels;
	}

	@Override
	public void refreshScreen() {
		super.refreshScreen();
		eventBus.onPause();
	}

	@Override
	public void prepareBinding() {
		setItems(dataRequest, eventsRequest);
	}

	@Override
	public void onClose() {
	}

	@Override
	public void showSelection(AccountSelectionView.Listener listener) {
		this.listener = listener;
	}

	@Override
	public void showEmptyState() {
		eventBus.onPause();
		// Sends the filter through the data request; its reply arrives as EntityCallAction.
		dispatchItem(dataRequest.setEntity(searchFilter));
	}

	/**
	 * Reply to the data request: stores the entity index and shows it mapped to list rows.
	 */
	public void onEventMainThread(EntityCallAction action) {
		dispatchCommand(action);

		eventBus.onDestroy();

		resultList = action.getEntity();
		List data = listMapper.map(resultList);
		((AccountSelectionView) view).showAccounts(data);
	}

	@Override
	public void showMessage(String filterKey) {
		this.filterKey = filterKey;
	}

	@Override
	public void showError(String description) {
	}

	public void onEventMainThread(BaseAction action) {
		dispatchCommand(action);
		eventBus.onDestroy();
		// Any BaseAction reply leaves resultList as it was and shows the generic unknown-error
		// text.
		view.showError(resources.getString(R.string.error_unknown));
	}

	/**
	 * Reply to the events request: handled like EntityCallAction, but the index comes from
	 * getPayments.
	 */
	public void onEventMainThread(PaymentListCommand command) {
		dispatchCommand(command);
		eventBus.onDestroy();

		resultList = command.getPayments();
		List data = listMapper.map(resultList);
		((AccountSelectionView) view).showAccounts(data);
	}
}
