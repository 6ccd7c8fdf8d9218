/*
 * Runs the dashboard's account-picker screen. It keeps a working set of selected account ids,
 * capped at MAX_SELECTION, as the resolved ids of the DashboardFilter from DashboardPreferences.
 * Loaded accounts arrive through onEventMainThread, are mapped to SelectableAccountItem rows, kept
 * in the accounts field and marked against that set. Each toggle in setAccountSelected edits the
 * set and redraws the rows through updateSelection. showAccounts copies the resolved ids into the
 * stored account ids before confirming, while onClose clears the resolved ids without copying
 * them; showMessage and refreshScreen both hand the same AccountSearchTask to dispatchItem.
 */
package com.dorvibex.netcash.dashboard.daterange;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.background.tasks.AccountSearchTask;
import com.dorvibex.netcash.background.tasks.AccountsLoadedTask;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.dashboard.DashboardFilter;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.dashboard.view.AccountsSettingsView;
import com.dorvibex.netcash.dashboard.mapping.SelectableAccountMapper;
import com.dorvibex.netcash.presentation.model.SelectableAccountItem;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class AccountSelectionPresenter extends BasePresenter<AccountsSettingsView> implements AccountSelectionView {
  /**
   * Upper bound on selected ids, used by isSelectionFull and formatted into both the info message
   * and the limit error.
   */
  private static final int MAX_SELECTION = 10;
  private final DashboardPreferences accountsRepository;
  private final ActionHandler analytics;
  private final ActivityNavigator navigator;
  private final AccountSearchTask adapter;
  private final SelectableAccountMapper mapper;
  private final ResourceProvider preferences;
  /**
   * Null until onEventMainThread stores the mapped rows; updateSelection reads it, so toggles are
   * expected only after accounts have loaded.
   */
  private List<SelectableAccountItem> accounts;

  @Inject
  public AccountSelectionPresenter(PresenterHost presenterHost,
      DashboardPreferences accountsRepository, ActionHandler analytics,
      ActivityNavigator navigator, AccountSearchTask searchAction,
      SelectableAccountMapper mapper,
      ResourceProvider preferences) {
    super(presenterHost);
    this.accountsRepository = accountsRepository;
    this.analytics = analytics;
    this.navigator = navigator;
    this.adapter = searchAction;
    this.mapper = mapper;
    this.preferences = preferences;
  }

  // Falls back to resolving the stored account ids when no resolved set is available.
  private Set<String> getSelectedAccounts() {
    try{
      return getAccountsProvider().getResolvedAccountIds();
    } catch (SilentException e) {
      Set<String> ids = getAccountsProvider().getAccountIds();
      return getAccountsProvider().setResolvedAccountIds(ids);
    }
  }

  private boolean isSelectionFull() {
    // Full at 10 or more: with 9 ids a new check is still accepted and the count reaches 10; with
    // 10 ids the next check is refused.
    return getSelectedAccounts().size() >= MAX_SELECTION;
  }
  
  private void updateSelection() {
    SelectableAccountMapper selectableAccountMapper = mapper;
    List<SelectableAccountItem> accounts = this.accounts;
    Set<String> selectedAccounts = getSelectedAccounts();

    selectableAccountMapper.markSelected(accounts, selectedAccounts);
    view.showAccounts(accounts);
  }

  @Override
  public void showMessage(String mesage) {
    // The typed text is stored on the AccountSearchTask, and that same task object is dispatched
    // again.
    adapter.setSearchText(mesage);
    dispatchItem(adapter);
  }

  @Override
  public void setAccountSelected(SelectableAccountItem model, boolean checked) {
    // The item's description serves as the account id kept in the selection set.
    String accountNumber = model.getDescription();
    // An id already in the set stays selected when checked is true.
    if (!checked) {
      getSelectedAccounts().remove(accountNumber);
    } else if (!getSelectedAccounts().contains(accountNumber)) {
      if(isSelectionFull()) {
        // At the limit the id is not added and the error is shown, but updateSelection below still
        // runs and redraws the unchanged set.
        view.showError(preferences.getFormattedString(R.string.maximum_dashboard_accounts_selected, MAX_SELECTION));
      } else {
        getSelectedAccounts().add(accountNumber);
      }
    }
    updateSelection();
  }

  @Override
  public void refreshScreen() {
    super.refreshScreen();
    analytics.onPause();
    dispatchItem(adapter);
    String message = preferences.getFormattedString(R.string.select_up_to_x_accounts, MAX_SELECTION);
    view.showInfoMessage(message);
  }

  @Override
  public void prepareBinding() {
    setItems(adapter);
  }

  public DashboardFilter getAccountsProvider() {
    return accountsRepository.getFilter();
  }

  @Override
  public void onClose() {
    getAccountsProvider().clearResolvedAccountIds();
    analytics.onDestroy();
    navigator.confirm();
  }

  public void onEventMainThread(AccountsLoadedTask task) {
    dispatchCommand(task);
    analytics.onDestroy();
    List<AccountRecord> accounts = task.getAccounts();
    // Available accounts are saved to preferences only when isLoaded reports false, while the rows
    // shown are rebuilt from this task's accounts on every event.
    if(!accountsRepository.isLoaded()) {
      accountsRepository.setAvailableAccounts(accounts);
    }
    AccountsSettingsView view = this.view;
    List<SelectableAccountItem> accountModels = this.mapper.map(accounts);
    this.accounts = accountModels;
    mapper.markSelected(accountModels, getSelectedAccounts());
    view.showAccounts(accountModels);
  }

  @Override
  public void showAccounts() {
    getAccountsProvider().setAccountIds(getSelectedAccounts());
    navigator.confirm();
  }
}
