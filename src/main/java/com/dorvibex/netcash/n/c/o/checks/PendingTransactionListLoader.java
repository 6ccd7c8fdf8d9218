/*
 * Loads pending check payments from the paged store, optionally sorts and text-filters them, and
 * posts them as a SortedItemsResult. applyFilter or applySort set the filter that run reads, and
 * setForced decides whether run first resets the store's pending data. applyFilter clears that
 * flag, so setForced has to come after it to take effect. The search text is applied after
 * sorting, so the result keeps its sorted order.
 */
package com.dorvibex.netcash.n.c.o.checks;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.domain.entities.checks.CheckFilterState;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.mapping2.InquiryMapper;
import com.dorvibex.netcash.paging.repository.SplitPagedDataSource;
import com.dorvibex.netcash.scheduling.RequestScheduler;

public class PendingTransactionListLoader implements FilterSortPresenter {
	/**
	 * Items whose date can't be read (getDate throws for a null or epoch date) sort before dated
	 * ones.
	 */
	public static Comparator<CheckPayment> dateComparator = TransactionListLoader.dateComparator;
	
	/**
	 * Compares amount values. Any exception, such as a null amount, leaves the result at 0, so the
	 * pair counts as equal.
	 */
	public static Comparator<CheckPayment> amountComparator = new Comparator<CheckPayment>() {
		public int compare(CheckPayment item1, CheckPayment item2) {
			int status = 0;
			try {
				status = item1.getAmount().getValue().compareTo(item2.getAmount().getValue());
			} catch (Exception e) { }
			return status;
		}
	};
	
	public static Comparator<CheckPayment> statusComparator = new Comparator<CheckPayment>() {
		public int compare(CheckPayment item1, CheckPayment item2) {
			// Ignores case in the default locale: "Paid" and "pending" compare as "paid" and
			// "pending", so Paid sorts first.
			return item1.getStatus().toLowerCase(Locale.getDefault()).compareTo(item2.getStatus().toLowerCase(Locale.getDefault()));
		}
	};
	
	public static Comparator<CheckPayment> serialNumComparator = new Comparator<CheckPayment>() {
		public int compare(CheckPayment item1, CheckPayment item2) {
			// Compares ids as integers, so "9" sorts before "10". An id that is not a plain int
			// throws NumberFormatException out of the sort.
			return Integer.valueOf(Integer.parseInt(item1.getId())).compareTo(Integer.valueOf(Integer.parseInt(item2.getId())));
		}
	};
	
	private final RequestScheduler taskExecutor;
	private final SplitPagedDataSource transactionStore;
	
	/**
	 * Null until applyFilter or applySort is called; while it is null, run returns the items in
	 * the store's order with no search applied.
	 */
	private CheckFilterState filter;
	/**
	 * False makes run call resetPending before loading; true skips that reset.
	 */
	private boolean needsRefresh;
	
	private final InquiryMapper mapper;
	
	@Inject
	public PendingTransactionListLoader(RequestScheduler taskExecutor,
			SplitPagedDataSource transactionStore,
			InquiryMapper mapper) {
		this.taskExecutor = taskExecutor;
		this.transactionStore = transactionStore;
		needsRefresh = false;
		this.mapper = mapper;
	}

	/**
	 * Input order is kept, so a sorted list stays sorted. searchText and the fields are lowercased
	 * first, so the match ignores case.
	 */
	private KeyedList<CheckPayment> filterBySearch(List<CheckPayment> items, String searchText) {
		KeyedList<CheckPayment> filtered = new KeyedList<CheckPayment>();
		SelectableItem holder;
		searchText = searchText.toLowerCase();

		for(CheckPayment item : items) {
			holder = mapper.map(item);
			
			// Each of these four values must be non-null, or a NullPointerException escapes. The
			// mapped item's text is searched as well, so text produced by the mapper also counts
			// as a match.
			if(item.getCheckNumber().toLowerCase().contains(searchText) ||
					item.getBankCode().toLowerCase().contains(searchText) ||
					item.getAccountNumber().toLowerCase().contains(searchText) ||
					holder.getText().toString().toLowerCase().contains(searchText))
				filtered.add(item);
		}

		return filtered;
	}

	private KeyedList<CheckPayment> sortAndFilter(CheckFilterState filter, List<CheckPayment> items) {
		KeyedList<CheckPayment> list = new KeyedList<CheckPayment>();
		list.addAll(items);

		// Date order is the fallback when the primary sort field matches none of the four
		// branches.
		Comparator<CheckPayment> comparator = dateComparator;

		if(filter.getPrimarySort().getField() == CheckFilterState.FilterSortField.DATE)
			comparator = dateComparator;
		else if(filter.getPrimarySort().getField() == CheckFilterState.FilterSortField.AMOUNT)
			comparator = amountComparator;
		else if(filter.getPrimarySort().getField() == CheckFilterState.FilterSortField.STATUS)
			comparator = statusComparator;
		else if(filter.getPrimarySort().getField() == CheckFilterState.FilterSortField.SERIALNUM)
			comparator = serialNumComparator;

		// DESC wraps the chosen comparator in reverseOrder. Only the copy made above is sorted,
		// not the caller's list.
		Collections.sort(list, filter.getPrimarySort().getOrder() == SortOrder.DESC ? Collections.reverseOrder(comparator) : comparator);

		if(filter.getSearchText() != null && filter.getSearchText().length() > 0)
			return filterBySearch(list, filter.getSearchText());

		return list;
	}
	
	/**
	 * A mapping failure is reported as a NoOpEvent that carries no items.
	 */
	private void reportError() {
		taskExecutor.cancel(new NoOpEvent(this));
	}
	
	@Override
	public FilterSortPresenter applyFilter(CheckFilterState checkFilters) {
		filter = checkFilters;
		// Paging restarts for a new filter, and needsRefresh is cleared, so the next run also
		// resets pending data.
		transactionStore.resetPaging();
		needsRefresh = false;
		return this;
	}
	
	@Override
	public FilterSortPresenter setForced(boolean needsRefresh) {
		this.needsRefresh = needsRefresh;
		return this;
	}
	
	@Override
	public void run() {
		try {
			// Only a setForced(true) made after the last applyFilter skips this reset.
			if(needsRefresh == false) 
				transactionStore.resetPending();
			
			DataHolder holder = transactionStore.loadPending();
			KeyedList<CheckPayment> items = new KeyedList<CheckPayment>(holder.getItems());
			
			if(filter != null)
				items = sortAndFilter(filter, items);
			
			// The holder's isLoaded flag travels with the items.
			taskExecutor.cancel(new SortedItemsResult(this, items, holder.isLoaded()));
		} catch (MappingException e) {
			reportError();
		}
	}

	@Override
	public int getId() {
		return 395533;
	}

	@Override
	public FilterSortPresenter applySort(CheckFilterState filterAdapter) {
		// Unlike applyFilter, this only replaces the filter; paging and needsRefresh stay as they
		// are.
		this.filter = filterAdapter;
		return this;
	}
}
