/*
 * Searches the stored accounts for a query string. run logs in again when the session's filter
 * settings are not valid. It then takes every item from the store, keeps those whose account keys
 * the permission checker returns, and narrows them to the ones whose name or account key contains
 * the query. The query is set through setQuery before run. The result, or a failure, is passed to
 * the scheduler's cancel method as an event.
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
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.paging.repository.SplitPagedDataSource;
import com.dorvibex.netcash.scheduling.RequestScheduler;

/**
 * Loader that supports task {@link SearchQueryReceiver}.
 */
public class ItemSearchLoader implements SearchQueryReceiver {
		
	/**
	 * Set by setQuery and read only by run; a null or empty query keeps every resolved item.
	 */
	private String query;
	
	private final RequestScheduler taskExecutor;
	private final SplitPagedDataSource itemStore;

	private final SessionManager session;
	private final LoginDelegate sessionRefresher;
	
	private final PermissionChecker remoteService;
	
	@Inject
	public ItemSearchLoader(RequestScheduler taskExecutor,
			SplitPagedDataSource itemStore,
			SessionManager session,
			LoginDelegate sessionRefresher,
			PermissionChecker remoteService){
		this.taskExecutor = taskExecutor;
		this.itemStore = itemStore;
		this.session = session;
		this.sessionRefresher = sessionRefresher;
		this.remoteService = remoteService;
	}
	
	/**
	 * A null item never matches. Name and account key are lowercased in the default locale.
	 * searchText is lowercased in the same locale. A null or empty field is skipped rather than matched.
	 */
	private boolean matchesItem(BankAccount item, String searchText) {
		if(item == null)
			return false;

		// With an empty query every non-null item matches, so filterItems then only drops nulls.
		if(searchText == null || searchText.length() == 0)
			return true;

		String name = item.getName();
		Locale locale = Locale.getDefault();
		searchText = searchText.toLowerCase(locale);

		// Example: name "Payroll Main" and query "MAIN" both lowercase, and "payroll main"
		// contains "main", so the item matches and the key is never checked.
		if(name != null && name.length() > 0 && name.toLowerCase(locale).contains(searchText))
			return true;

		String key = item.getAccountKey();

		if(key != null && key.length() > 0 && key.toLowerCase(locale).contains(searchText))
			return true;

		return false;
	}

	private List<BankAccount> filterItems(List<BankAccount> source, String searchText) {
		List<BankAccount> list = new ArrayList<BankAccount>();

		if(source != null)
			for(BankAccount item : source)
				if(matchesItem(item, searchText))
					list.add(item);

		return list;
	}

	@Override
	public void setQuery(String query) {
		this.query = query;
	}

	@Override
	public void run() {
		try {
			
			if(session.getFilterSettings().isValid() == false) {
				sessionRefresher.login();
			}
			
			List<BankAccount> items = itemStore.getItems();
			// Resolving runs before the text filter, so the permission call sees every stored
			// account key, not only the ones that match the query.
			items = resolveItems(items);
			items = filterItems(items, query);
			
			taskExecutor.cancel(new FilterResultEvent(this, new KeyedList<BankAccount>(items)));
		} catch (MappingException e) {
			// Both caught exceptions end in the same ItemSearchFailedEvent with no partial result;
			// unchecked exceptions leave run uncaught.
			taskExecutor.cancel(new ItemSearchFailedEvent(this));
		} catch (FieldNotFoundException e) {
			taskExecutor.cancel(new ItemSearchFailedEvent(this));
		}
	}
	
	public List<BankAccount> resolveItems(List<BankAccount> items) {
		List<String> itemIds = new ArrayList<String>();

		for (BankAccount item : items)
			itemIds.add(item.getAccountKey());

		// The output follows the order of the ids returned here, not the store's order. An id that
		// getByKey cannot resolve adds whatever it returns; a null is later dropped by
		// filterItems.
		List<String> filterIds = remoteService.filterItems("6701", itemIds);

		List<BankAccount> filteredItems = new ArrayList<BankAccount>();
		KeyedList<BankAccount> list = new KeyedList<BankAccount>(items);

		for (String id : filterIds)
			filteredItems.add(list.getByKey(id));

		return filteredItems;
	}

	@Override
	public int getId() {
		return 4493231;
	}
}
