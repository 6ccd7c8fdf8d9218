/*
 * Sends account searches through one of two query builders, keeps the latest result, shows it as a
 * list, and reports the account behind a tapped item to a listener. showTitle sends a fresh filter
 * through the local builder and showSubtitle sends one through the remote builder. The memo, name
 * and exclusion settings are read when a search is dispatched or a result arrives, so they must be
 * set before the search they should affect. Either result event replaces accountsResult, maps it,
 * drops excluded ids and hands the list to the view, while a BaseAction event shows a generic
 * error instead. showDetails looks selections up in the stored result, so it depends on an earlier
 * result event.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.R;
import app.actions.ActionHandler;
import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.data.transactions.SummaryItem;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.mapper2.PaymentListMapper;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.payment.resume.DetailsSetter;
import com.dorvibex.netcash.payment.resume.ReversalNoteBuilder;
import com.dorvibex.netcash.payment.resume.ReversalPaymentsLoaded;
import com.dorvibex.netcash.payment.resume.ResultEvent;
import com.dorvibex.netcash.presentation.operate.view.AccountSelectionView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter that lists accounts and reports the one the user picks.
 */
public class AccountSearchPresenter
		extends BasePresenter<AccountSelectionView>
		implements OperateView {

	private final ReversalNoteBuilder remoteQuery;
	private final DetailsSetter localQuery;
	private final PaymentListMapper accountMapper;
	private final ActionHandler loadingIndicator;
	private final ResourceProvider resources;

	/**
	 * Set by showMessage. When non-null, showLoading adds it to the remote query as a memo; when
	 * null, the criteria are sent alone.
	 */
	private String documentFilter;
	/**
	 * Set by showError. When non-null, showEmptyState adds it to the local query as a name.
	 */
	private String nameFilter;
	/**
	 * Null until showItems is called, and null skips filtering. A non-null list, even an empty
	 * one, makes filterExcluded run, and that also drops every item that is not a SummaryItem.
	 */
	private List<String> excludedIds;

	/**
	 * Replaced by each result event. showDetails looks the tapped item up here, so a selection is
	 * matched against the most recent search.
	 */
	private AccountIndex<Beneficiary> accountsResult;

	private AccountFilter searchCriteria;
	private AccountSelectionView.Listener listener;

	/**
	 * Instantiates a new account search presenter.
	 *
	 * @param context          the presenter context
	 * @param remoteQuery      the account query used by {@link #showLoading()}
	 * @param localQuery       the account query used by {@link #showEmptyState()}
	 * @param accountMapper    the mapper from accounts to list items
	 * @param loadingIndicator the loading indicator
	 * @param resources        the resource provider
	 */
	@Inject
	public AccountSearchPresenter(
			PresenterHost context,
			ReversalNoteBuilder remoteQuery,
			DetailsSetter localQuery,
			PaymentListMapper accountMapper,
			ActionHandler loadingIndicator,
			ResourceProvider resources) {
		super(context);
		this.remoteQuery = remoteQuery;
		this.localQuery = localQuery;
		this.loadingIndicator = loadingIndicator;
		this.accountMapper = accountMapper;
		this.resources = resources;
		// Starts with an empty filter so that a dispatch made before showTitle or showSubtitle
		// still has criteria to send.
		this.searchCriteria = new AccountFilter();
		this.excludedIds = null;
	}

	// Keeps only summary items whose id is not excluded; other items are dropped.
	private List<Object> filterExcluded(List<Object> result) {
		List<Object> filtered = new ArrayList<>();
		for (Object item : result) {
			if (item instanceof SummaryItem) {
				String id = ((SummaryItem) item).getId();
				// List.contains is a linear scan, so filtering costs the number of items times the
				// number of excluded ids.
				if (!excludedIds.contains(id))
					filtered.add(item);
			}
		}
		return filtered;
	}

	//
	// OPERATION
	//

	@Override
	public void showTitle(String initialQuery) {
		// A new filter rather than an edit, so no query or mode from the previous search carries
		// over.
		searchCriteria = new AccountFilter();
		searchCriteria.setQuery(initialQuery);
		searchCriteria.setMode(AccountFilter.Mode.ALL);
		showEmptyState();
	}

	@Override
	public void showSubtitle(String query) {
		searchCriteria = new AccountFilter();
		searchCriteria.setQuery(query);
		searchCriteria.setMode(AccountFilter.Mode.ALL);
		showLoading();
	}

	@Override
	public void showDetails(SummaryItem summaryItem) {
		try {
			// A SilentException from findAccount is swallowed, so an item that is not in the
			// current result is ignored rather than reported.
			Beneficiary account = accountsResult.findAccount(summaryItem);
			if (listener != null)
				listener.onAccountSelected(account);
		} catch (SilentException ignore) {
		}
	}

	//
	// ASYNC
	//

	@Override
	public void refreshScreen() {
		super.refreshScreen();

		// The handler gets onPause when a search is dispatched and onDestroy when any result or
		// error arrives; here it gets onPause after the base refresh.
		loadingIndicator.onPause();
	}

	@Override
	public void prepareBinding() {
		setItems(remoteQuery, localQuery);
	}

	public void onEventMainThread(BaseAction event) {
		dispatchCommand(event);
		loadingIndicator.onDestroy();
		// Nothing is stored on this path, so accountsResult and the shown list keep the previous
		// search.
		view.showError(resources.getString(R.string.error_unknown));
	}

	public void onEventMainThread(ResultEvent event) {
		dispatchCommand(event);
		loadingIndicator.onDestroy();
		accountsResult = event.getResult();
		// Same mapping and filtering as the ReversalPaymentsLoaded handler below; a change to one
		// needs the same change in the other.
		List<Object> baseList = accountMapper.map(accountsResult);
		// Filtering happens when a result arrives, so a showItems call made after a result only
		// takes effect from the next result.
		if (excludedIds != null)
			baseList = filterExcluded(baseList);
		view.showAccounts(baseList);
	}

	public void onEventMainThread(ReversalPaymentsLoaded event) {
		dispatchCommand(event);
		loadingIndicator.onDestroy();
		accountsResult = event.getPayments();
		List<Object> baseList = accountMapper.map(accountsResult);
		if (excludedIds != null)
			baseList = filterExcluded(baseList);
		view.showAccounts(baseList);
	}

	@Override
	public void showLoading() {
		loadingIndicator.onPause();
		// Example: after showMessage("X") the remote request carries the criteria plus the memo
		// "X"; with no showMessage call it carries the criteria only.
		if (documentFilter != null)
			dispatchItem(remoteQuery.withAccount(searchCriteria).withMemo(documentFilter));
		else
			dispatchItem(remoteQuery.withAccount(searchCriteria));
	}

	@Override
	public void showSelection(AccountSelectionView.Listener listener) {
		this.listener = listener;
	}

	//
	// NAVIGATION
	//

	@Override
	public void onClose() {
	}

	@Override
	public void showEmptyState() {
		loadingIndicator.onPause();
		if (nameFilter != null)
			dispatchItem(localQuery.withDetails(searchCriteria).withName(nameFilter));
		else
			dispatchItem(localQuery.withDetails(searchCriteria));
	}

	@Override
	public void showItems(List<String> items) {
		// The list reference is stored as given and read again on each result event.
		this.excludedIds = items;
	}

	@Override
	public void showMessage(String initialMessage) {
		this.documentFilter = initialMessage;
	}

	@Override
	public void showError(String initialFilter) {
		this.nameFilter = initialFilter;
	}
}
