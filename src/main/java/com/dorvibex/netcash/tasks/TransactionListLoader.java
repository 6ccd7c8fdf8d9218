/*
 * Loads a page of transactions from the repository, sorts it by the field and order in its
 * SortSpec, and can filter it by text. The result goes to the scheduler as an AccountsListEvent,
 * together with the page's loaded flag. Callers set the criteria through setPrimaryOption or
 * setSecondaryOption before run, and setEnabled decides whether the repository's pages are reset
 * first. A MappingException is reported as an AccountsUpdateErrorEvent instead.
 */
package com.dorvibex.netcash.tasks;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.core.log.Logger;
import com.dorvibex.netcash.domain.entities.activity.SortSpec;
import com.dorvibex.netcash.domain.entities.activity.Transaction;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;

public class TransactionListLoader implements AccountsRequest {
	private final TransactionRepository repository;
	private final RequestScheduler responder;
	/**
	 * Must be set before run, because sortAndFilter reads it without checking for null.
	 */
	private SortSpec criteria;
	/**
	 * When false, the next run resets the repository's pages before loading.
	 */
	private boolean dataLoaded;
	@Inject
	Logger executor;

	/**
	 * Public and static, so every instance shares the three comparators.
	 */
	public static Comparator<Transaction> dateComparator = new Comparator<Transaction>() {
		@Override
		public int compare(Transaction transaction, Transaction transaction1) {
			return transaction.getDate().compareTo(transaction1.getDate());
		}
	};
	public static Comparator<Transaction> serviceComparator = new Comparator<Transaction>() {
		@Override
		public int compare(Transaction lhs, Transaction rhs) {
			// Compares the amount text, lower-cased with the default locale, so "b" and "B"
			// compare equal.
			return lhs.getAmount().toLowerCase(Locale.getDefault()).compareTo(rhs.getAmount().toLowerCase(Locale.getDefault())) ;
		}
	};
	public static Comparator<Transaction> serviceDescriptionComparator = new Comparator<Transaction>() {
		@Override
		public int compare(Transaction lhs, Transaction rhs) {
			// Uses the same case-insensitive ordering, but on the account text.
			return lhs.getAccount().toLowerCase(Locale.getDefault()).compareTo(rhs.getAccount().toLowerCase(Locale.getDefault())) ;
		}
	};

	@Inject
	public TransactionListLoader(TransactionRepository repository, RequestScheduler responder) {
		this.repository = repository;
		this.responder = responder;
		this.dataLoaded = false;
	}

	private KeyedList<Transaction> sortAndFilter(SortSpec criteria, List<Transaction> rawList) {
		KeyedList<Transaction> list = new KeyedList<Transaction>();
        list.addAll(rawList);
		// Date is the fallback when the criterion matches none of the three fields.
		Comparator<Transaction> selectedComparator = dateComparator;
		if (criteria.getSorting().getCriterion() == SortSpec.SortField.DATE) {
			selectedComparator = dateComparator;
		} else if (criteria.getSorting().getCriterion() == SortSpec.SortField.SERVICE) {
			selectedComparator = serviceComparator;
		} else if (criteria.getSorting().getCriterion() == SortSpec.SortField.SERVICE_DESCRIPTION) {
			selectedComparator = serviceDescriptionComparator;
		}
		// DESC reverses the chosen comparator: dates 1, 3, 2 sort to 1, 2, 3, and with DESC to 3,
		// 2, 1. Collections.sort is stable, so equal elements keep their loaded order.
		Collections.sort(list, criteria.getSorting().getOrder() == SortOrder.DESC ? Collections.reverseOrder(selectedComparator) : selectedComparator);
		// Filtering comes after sorting, so matches keep their sorted order; a null or empty
		// filter returns the whole sorted list.
		return criteria.getFilter() != null && criteria.getFilter().length() > 0 ? filterByText(list, criteria.getFilter()) : list;
	}

	private KeyedList<Transaction> filterByText(List<Transaction> list, String filter) {
		KeyedList<Transaction> matchedList = new KeyedList<Transaction>();
		// The size is read once; the list is a local copy that does not change during the loop.
		for (int i = 0, length = list.size(); i < length; i++) {
			final Transaction transaction = list.get(i);
			// The amount is lower-cased before the substring test, so an amount of "ABC" matches
			// the filter "bc".
			if (transaction.getAmount().toLowerCase().contains(filter)) {
				matchedList.add(transaction);
			}
		}
		return matchedList;
	}

	@Override
	public AccountsRequest setPrimaryOption(SortSpec option) {
		// Replaces only the criteria; unlike setSecondaryOption, it leaves the repository cache
		// alone.
		criteria = option;
		return this;
	}

	@Override
	public AccountsRequest setSecondaryOption(SortSpec option) {
		criteria = option;
		// Also clears the repository cache, which is the only difference from setPrimaryOption.
		repository.clearCache();
		return this;
	}

	@Override
	public AccountsRequest setEnabled(boolean flag) {
		// Passing false makes the next run call resetPages before loadPage.
		dataLoaded = flag;
		return this;
	}

	@Override
	public void run() {
		try {
			if (!dataLoaded) {
				repository.resetPages();
			}
			DataHolder page = repository.loadPage();
            // Copies the page items into a KeyedList; sortAndFilter then copies them again into a
            // list of its own before sorting.
            KeyedList<Transaction> list = new KeyedList<Transaction>(page.getItems());
			// page.isLoaded is sent along with the list, so the receiver gets the page's loaded
			// flag.
			responder.cancel(new AccountsListEvent(this, sortAndFilter(criteria, list), page.isLoaded()));
		} catch (MappingException e) {
			responder.cancel(new AccountsUpdateErrorEvent(this));
		}
	}

	@Override
	public int getId() {
		// Fixed identifier, the same for every instance of this task.
		return 9943212;
	}
}
