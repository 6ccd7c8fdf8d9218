/*
 * Drives an account picker. refreshScreen and filterAccounts dispatch the filter task, and its
 * search results arrive in onEventMainThread, where they are mapped together with the accounts
 * currently chosen into StatusItems for the view. The chosen accounts live in the session's
 * current DepositFilter, reached through currentSelection and currentAccountSet, which rebuild
 * missing state rather than fail. toggleAccount edits that chosen set and redraws. onSelect saves
 * it as the filter's deposits and onClose discards it, and both then return home.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.tasks2.FailedStatementTask;
import com.dorvibex.netcash.tasks2.FilterTask;
import com.dorvibex.netcash.tasks2.SearchResultsEvent;
import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.domain.entities.report.DepositFilter;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.presentation.reports.view.ReportResultsView;
import com.dorvibex.netcash.report.mapping.ReportItemListMapper;
import com.dorvibex.netcash.feature.report.model.StatusItem;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class AccountSelectPresenterImpl extends BasePresenter<ReportResultsView>
		implements AccountSelectPresenter {
	//Screen data
	private KeyedList<Deposit> selectedItems;

	private final ReportItemListMapper mapper;

	private final ReportNavigator navigator;

	//Tasks
	private final FilterTask filterTask;

	private final ActionHandler actionHandler;

	private final SessionState sessionState;

	private final ResourceProvider resources;

	@Inject
	public AccountSelectPresenterImpl(PresenterHost presenterHost, FilterTask filterTask,
			SessionState sessionState, ReportItemListMapper mapper, ActionHandler actionHandler,
            ReportNavigator navigator, ResourceProvider resources) {
		super(presenterHost);
		this.filterTask = filterTask;
		this.sessionState = sessionState;
		this.mapper = mapper;
		this.actionHandler = actionHandler;
		this.navigator = navigator;
		this.resources = resources;
	}

	/**
	 * Shared exit for onSelect and onClose: it empties the filtered set and then navigates home.
	 */
	private void closeSelection() {
		currentSelection().clearFilteredDeposits();
		navigator.home();
	}

	/**
	 * When the session has no selected filter, installs the draft as the selection and returns
	 * what replaceSelectedItem gives back.
	 */
	private DepositFilter currentSelection() {
		try {
			return sessionState.getSelectedItem();
		} catch (SilentException e) {
			return sessionState.replaceSelectedItem(sessionState.getDraft());
		}
	}

	/**
	 * When the filter has no filtered set yet, builds one from all of its deposits, and callers
	 * work on whatever filterDeposits returns.
	 */
	private KeyedList<Deposit> currentAccountSet() {
		DepositFilter selection = currentSelection();
		try {
			return selection.getFilteredDeposits();
		} catch (SilentException e) {
			return selection.filterDeposits(selection.getDeposits());
		}
	}

	@Override
	public void refreshScreen() {
		super.refreshScreen();
		// onPause before the dispatch pairs with the onDestroy call in both result handlers below.
		actionHandler.onPause();
		dispatchItem(filterTask);
	}

	@Override
	public void prepareBinding() {
		setItems(filterTask);
	}

	public void onEventMainThread(SearchResultsEvent resultsEvent) {
		dispatchCommand(resultsEvent);
		actionHandler.onDestroy();
		// The stored results are the full list, and currentAccountSet is the chosen subset that
		// the mapper combines with it.
		selectedItems = resultsEvent.getResults();
		KeyedList<Deposit> filteredItems = currentAccountSet();
		List<StatusItem> result = mapper.mapItems(selectedItems, filteredItems);
		// An empty mapping shows the empty state and a non-empty one hides progress; either way
		// the list, even an empty one, is handed to the view.
		if (result.isEmpty()) {
			view.showEmptyState();
		} else {
			view.hideProgress();
		}
		view.showResults(result);
	}

	public void onEventMainThread(FailedStatementTask result) {
		dispatchCommand(result);
		actionHandler.onDestroy();
		// On failure the view gets the empty state, a generic error text and a null result list.
		view.showEmptyState();
		view.showError(resources.getString(R.string.error_unknown));
		view.showResults(null);
	}

	@Override
	public void onSelect() {
		// Must run before closeSelection, which clears the filtered deposits that are being saved
		// here.
		currentSelection().setDeposits(currentAccountSet());
		closeSelection();
	}

	@Override
	public void onClose() {
		closeSelection();
	}

	@Override
	public void toggleAccount(StatusItem item, boolean isChecked) {
		// The item's code must be a key in the last search results. The deposit found there is
		// added to or removed from the chosen set, and then the whole list is remapped.
		Deposit selectedItem = selectedItems.getByKey(item.getCode());
		if (isChecked) {
			currentAccountSet().add(selectedItem);
		} else {
			currentAccountSet().removeItem(selectedItem);
		}
		List<StatusItem> result = mapper.mapItems(selectedItems, currentAccountSet());
		if (result.isEmpty()) {
			view.showEmptyState();
		} else {
			view.hideProgress();
		}
		view.showResults(result);
	}

	@Override
	public void filterAccounts(String value) {
		// The criteria is stored as the selection's name before the filter task runs with it.
		currentSelection().setName(value);
		dispatchItem(filterTask.setFilter(value));
	}

}
