/*
 * Loads transaction items from the AccountRepository for a search text and a transaction type. It
 * reports them as a ReviewEntriesEvent, or as a bare BaseAction when mapping fails. Callers set
 * the search with withRecipientType and the cache mode with setEnabled before run, and both
 * settings persist across runs.
 */
package com.dorvibex.netcash.approvereview.payments;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.paging.repository.AccountRepository;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase.TransactionType;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

public class PaymentListLoader implements WireDetailView {
	
	private final RequestScheduler commandDispatcher;
	private final AccountRepository paymentService;

	private String searchText;
	private TransactionType searchType;
	private boolean refreshPending;
	/**
	 * Defaults to false, so unless setEnabled(true) is called, run clears the repository's
	 * movements and the load starts from an empty cache.
	 */
	private boolean useCache;

	@Inject
	public PaymentListLoader(RequestScheduler commandDispatcher, AccountRepository paymentService) {

		this.commandDispatcher = commandDispatcher;
		this.paymentService = paymentService;
		this.searchText = "";
		// Until withRecipientType is called, a run searches with empty text and UNKNOWN_TYPE.
		this.searchType = TransactionType.UNKNOWN_TYPE;
	}

	private void notifyFailure() {
		this.commandDispatcher.cancel(new BaseAction(this));
	}

	@Override
	public WireDetailView withRecipientType(String searchText, TransactionType searchType) {

		this.searchText = searchText;
		this.searchType = searchType;
		this.refreshPending = false;
		return this;
	}
	
	@Override
	public WireDetailView setEnabled(boolean useCache) {
		
		this.useCache = useCache;
		return this;
	}

	public void notifyResults(List<TransactionItem> items) {

		this.commandDispatcher.cancel(new ReviewEntriesEvent(this, items));
	}

	@Override
	public void run() {

		if (this.refreshPending) {
			this.paymentService.initMovementCache();
		}
		if (!this.useCache) {
			this.paymentService.clearMovements();
		}

		try {
			DataHolder result = this.paymentService.loadMovements(this.searchText, this.searchType);
			// The items are copied into a new ArrayList, so the event's list is independent of the
			// DataHolder's collection.
			notifyResults(new ArrayList<>(result.getItems()));
		} catch (MappingException e) {
			this.notifyFailure();
		}
	}

	@Override
	public int getId() {
		return 945325732;
	}
}
