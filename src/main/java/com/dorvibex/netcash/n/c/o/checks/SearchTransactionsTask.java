/*
 * Filters the paged repository's bank accounts by a text query and passes the outcome to the
 * scheduler as an event. run reads whatever query setSearchQuery last stored; if none was set, the
 * query is null and every non-null account is kept. Before reading items, run calls login when the
 * filter settings report that they are not loaded. It then sends each item through matchesQuery
 * and passes either a FilteredItemsResult or a FilterFailedEvent to dataSource.cancel.
 */
package com.dorvibex.netcash.n.c.o.checks;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.paging.repository.PagedDataSource;
import com.dorvibex.netcash.scheduling.RequestScheduler;

public class SearchTransactionsTask implements SearchQueryHandler {

	private final RequestScheduler dataSource;

	private final PagedDataSource repository;

	private final SessionManager accountRepository;

	private final LoginDelegate sessionManager;

	private String searchQuery;

	@Inject
	public SearchTransactionsTask(final RequestScheduler dataSource, final PagedDataSource repository, final SessionManager accountRepository,
								  final LoginDelegate sessionManager) {
		this.dataSource = dataSource;
		this.repository = repository;
		this.accountRepository = accountRepository;
		this.sessionManager = sessionManager;
	}

	/**
	 * Returns true when the account's name or its account key contains the query, ignoring case. A
	 * null account never matches, and a null or empty query matches every non-null account.
	 * Example: query "12" matches key "ACC-1234" even when the name does not contain it.
	 */
	private boolean matchesQuery(BankAccount account, String query) {
		if (account == null) {
			return false;
		}
		if (query == null || query.length() == 0) {
			return true;
		}
		final String name = account.getName();
		final Locale locale = Locale.getDefault();
		if (name != null && name.length() > 0) {
			// Both the account value and the query are lowercased, so the match ignores case:
			// "payroll" contains both "pay" and "Pay".
			if (name.toLowerCase(locale).contains(query.toLowerCase(locale))) {
				return true;
			}
		}
		// The key is checked only after the name fails to match; null or empty names and keys are
		// skipped, so an account with neither never matches a non-empty query.
		final String accountKey = account.getAccountKey();
		if (accountKey != null && accountKey.length() > 0) {
			if (accountKey.toLowerCase(locale).contains(query.toLowerCase(locale))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Builds a new list that keeps the input order; a null input list yields an empty list, not
	 * null.
	 */
	private List<BankAccount> filterItems(List<BankAccount> items, String query) {
		final List<BankAccount> filtered = new ArrayList<>();
		if (items != null) {
			for (BankAccount account : items) {
				if (matchesQuery(account, query)) {
					filtered.add(account);
				}
			}
		}
		return filtered;
	}

	@Override
	public void setSearchQuery(String searchQuery) {
		this.searchQuery = searchQuery;
	}

	@Override
	public void run() {
		try {
			// Login runs only while the filter settings are not loaded, and it always comes before
			// the repository items are read.
			if (!accountRepository.getFilterSettings().isLoaded()) {
				sessionManager.login();
			}
			final List<BankAccount> items = filterItems(repository.getItems(), searchQuery);
			// Wraps the matches in a new KeyedList before the result event is handed to
			// dataSource.cancel.
			dataSource.cancel(new FilteredItemsResult(this, new KeyedList<>(items)));
		} catch (MappingException | FieldNotFoundException ex) {
			// Either caught exception ends the run with a FilterFailedEvent and no item list; any
			// other exception propagates out of run.
			dataSource.cancel(new FilterFailedEvent(this));
		}
	}

	@Override
	public int getId() {
		// Fixed identifier that every instance of this task returns.
		return 2111345;
	}
}
