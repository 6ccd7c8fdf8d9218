package com.dorvibex.netcash.operate.presenter;

import app.actions.ActionHandler;
import com.dorvibex.netcash.data.transactions.SummaryItem;
import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.mapper2.PaymentListMapper;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.payment.resume.CriteriaTask;
import com.dorvibex.netcash.payment.resume.DebitAccountRequest;
import com.dorvibex.netcash.payment.resume.PaymentListAction;
import com.dorvibex.netcash.payment.resume.ReversalEntriesLoaded;
import com.dorvibex.netcash.presentation.operate.view.AccountSelectionView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Account picker of a loan payment: the From picker lists the accounts the payment may be debited
 * from (debitQuery), the To picker the loans it may pay (payeeQuery), and the one the user picks
 * is reported. Works as BeneficiarySearchPresenter does for the loan draw.
 */
public class OrderSearchPresenter
		extends BasePresenter<AccountSelectionView>
		implements OperateView {

	private final DebitAccountRequest debitQuery;
	private final CriteriaTask payeeQuery;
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
			CriteriaTask payeeQuery,
			PaymentListMapper accountMapper,
			ActionHandler loadingIndicator) {
		super(context);
		this.debitQuery = debitQuery;
		this.payeeQuery = payeeQuery;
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
		setItems(debitQuery, payeeQuery);
	}

	public void onEventMainThread(ReversalEntriesLoaded event) {
		dispatchCommand(event);
		loadingIndicator.onDestroy();
		showResult(event.getEntries());
	}

	public void onEventMainThread(PaymentListAction event) {
		dispatchCommand(event);
		loadingIndicator.onDestroy();
		showResult(event.getPayments());
	}

	public void onEventMainThread(BaseAction action) {
		dispatchCommand(action);
		loadingIndicator.onDestroy();
	}

	private void showResult(AccountIndex<Beneficiary> result) {
		accountsResult = result;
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
		loadingIndicator.onPause();
		dispatchItem(payeeQuery.withCriteria(searchCriteria));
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
