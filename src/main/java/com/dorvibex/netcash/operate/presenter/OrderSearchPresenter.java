package com.dorvibex.netcash.operate.presenter;

import app.actions.ActionHandler;
import com.dorvibex.netcash.data.transactions.SummaryItem;
import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.mapper2.PaymentListMapper;
import com.dorvibex.netcash.payment.resume.DebitAccountRequest;
import com.dorvibex.netcash.payment.resume.ReversalEntriesLoaded;
import com.dorvibex.netcash.presentation.operate.view.AccountSelectionView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Account picker of a loan payment: lists the accounts the payment may be debited from (the loan
 * payment debit accounts query) and reports the one the user picks. Works as
 * AccountSearchPresenter does for transfers, with the single query of the loan payment.
 */
public class OrderSearchPresenter
		extends BasePresenter<AccountSelectionView>
		implements OperateView {

	private final DebitAccountRequest debitQuery;
	private final PaymentListMapper accountMapper;
	private final ActionHandler loadingIndicator;

	/**
	 * Null means no exclusion filtering. Set by showItems.
	 */
	private List<String> excludedIds;

	private AccountIndex<Beneficiary> accountsResult;

	private AccountFilter searchCriteria;
	private AccountSelectionView.Listener listener;

	@Inject
	public OrderSearchPresenter(
			PresenterHost context,
			DebitAccountRequest debitQuery,
			PaymentListMapper accountMapper,
			ActionHandler loadingIndicator) {
		super(context);
		this.debitQuery = debitQuery;
		this.accountMapper = accountMapper;
		this.loadingIndicator = loadingIndicator;
		this.searchCriteria = new AccountFilter();
		this.excludedIds = null;
	}

	private List<Object> filterExcluded(List<Object> result) {
		List<Object> filtered = new ArrayList<>();
		for (Object item : result) {
			if (item instanceof SummaryItem) {
				String id = ((SummaryItem) item).getId();
				if (!excludedIds.contains(id))
					filtered.add(item);
			}
		}
		return filtered;
	}

	@Override
	public void showTitle(String initialQuery) {
		searchCriteria = new AccountFilter();
		searchCriteria.setQuery(initialQuery);
		searchCriteria.setMode(AccountFilter.Mode.ALL);
		showLoading();
	}

	@Override
	public void showSubtitle(String query) {
		showTitle(query);
	}

	@Override
	public void showDetails(SummaryItem summaryItem) {
		try {
			Beneficiary account = accountsResult.findAccount(summaryItem);
			if (listener != null)
				listener.onAccountSelected(account);
		} catch (SilentException ignore) {
		}
	}

	@Override
	public void refreshScreen() {
		super.refreshScreen();
		loadingIndicator.onPause();
	}

	@Override
	public void prepareBinding() {
		setItems(debitQuery);
	}

	public void onEventMainThread(ReversalEntriesLoaded event) {
		dispatchCommand(event);
		loadingIndicator.onDestroy();
		accountsResult = event.getEntries();
		List<Object> baseList = accountMapper.map(accountsResult);
		if (excludedIds != null)
			baseList = filterExcluded(baseList);
		view.showAccounts(baseList);
	}

	@Override
	public void showLoading() {
		loadingIndicator.onPause();
		dispatchItem(debitQuery.withAccount(searchCriteria));
	}

	@Override
	public void showSelection(AccountSelectionView.Listener listener) {
		this.listener = listener;
	}

	@Override
	public void onClose() {
	}

	@Override
	public void showEmptyState() {
		showLoading();
	}

	@Override
	public void showItems(List<String> items) {
		this.excludedIds = items;
	}

	@Override
	public void showMessage(String message) {
	}

	@Override
	public void showError(String errorMessage) {
	}
}
