/*
 * Runs an account picker screen for reports. On refresh it sets the title, calls progress.onPause
 * and dispatches requestFactory, then waits for an event handler to report the result. A loaded
 * event stores the accounts, maps them to KeyedItem options and shows them. A BaseAction event
 * shows a fixed error text instead. Picking an option finds the account by key, sets it as the
 * selected account in the session details and goes home.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.tasks2.AccountsLoadedEvent;
import com.dorvibex.netcash.tasks2.SearchTask;
import com.dorvibex.netcash.presentation.reports.view.ReportAccountSelectorView;
import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.report.mapping.AccountMapperAdapter;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class AccountsPresenter extends BasePresenter<ReportAccountSelectorView> implements ReportDetailContract {
  /**
   * Filled only by the AccountsLoadedEvent handler and searched by findAccount, so a selection
   * expects that event to have arrived first.
   */
  private List<ReportAccount> accounts;

  private final SessionState reportService;

  private final ActionHandler progress;

  private final SearchTask requestFactory;

  private final AccountMapperAdapter mapper;

  private final ReportNavigator navigator;

  private ResourceProvider resources;

  @Inject
  public AccountsPresenter(PresenterHost basePresenter, SessionState reportService,
      ActionHandler progress, SearchTask requestFactory, AccountMapperAdapter mapper,
      ReportNavigator navigator, ResourceProvider resources) {
    super(basePresenter);
    this.reportService = reportService;
    this.progress = progress;
    this.requestFactory = requestFactory;
    this.mapper = mapper;
    this.navigator = navigator;
    this.resources = resources;
  }

  @Override
  public void showError(String errorMessage) {
    // Puts the given text into the query of a fresh AccountFilter and dispatches whatever
    // requestFactory.setQuery returns for it.
    AccountFilter filter = new AccountFilter();
    filter.setQuery(errorMessage);
    dispatchItem(this.requestFactory.setQuery(filter));
  }

  @Override
  public void showItem(KeyedItem item) {
    // findAccount returns null when no stored account matches, and that null is then set as the
    // selected account.
    ReportAccount report = findAccount(item.getKey());
    this.reportService.getDetails().setSelectedAccount(report);
    navigator.home();
  }

  @Override
  public void refreshScreen() {
    super.refreshScreen();
    view.showMessage(this.resources.getString(R.string.accounts));
    // progress.onPause runs before the request is dispatched; each result handler later calls
    // progress.onDestroy.
    this.progress.onPause();
    dispatchItem(requestFactory);
  }

  @Override
  public void prepareBinding() {
    setItems(this.requestFactory);
  }

  /**
   * Scans the list in order and compares each account id to the key ignoring case, so "abc"
   * matches an account with id "ABC"; the key is cast to String, and the first match wins.
   */
  public ReportAccount findAccount(Object key) {
    for (ReportAccount account : this.accounts) {
      if (account.getId().equalsIgnoreCase((String) key)) {
        return account;
      }
    }
    return null;
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
    view.hideFilterOptions();
  }

  @Override
  public void onClose() {
    this.progress.onDestroy();
    navigator.back();
  }

  public void onEventMainThread(AccountsLoadedEvent event) {
    dispatchCommand(event);
    this.progress.onDestroy();
    // The list is stored before it is mapped, so findAccount later searches the same accounts the
    // options were built from.
    this.accounts = event.getAccounts();
    List<KeyedItem> options = mapper.map(this.accounts);
    view.showFilterOptions(options);
  }

  public void onEventMainThread(BaseAction request) {
    dispatchCommand(request);
    this.progress.onDestroy();
    view.showError("Error getting accounts");
  }
}
