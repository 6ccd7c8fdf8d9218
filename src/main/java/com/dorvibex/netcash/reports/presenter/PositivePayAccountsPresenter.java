/*
 * Drives a searchable, multi-select list of report accounts whose chosen set is kept in the
 * session's progress. refreshScreen dispatches the account-loading task and pre-selects any
 * accounts already stored in progress. The TransactionListResult handler then fills allAccounts
 * with a synthetic "-1" Select All row followed by the mapped accounts, and draws the list.
 * setAccountSelected and showError change selectedAccounts or searchText and redraw through
 * updateView, which filters the marked options. saveSelection maps the selected options back to
 * ReportAccount objects by id and writes them to progress; selection is compared by id, never by
 * object identity.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.report.mapping.AccountSelectionAdapter;
import com.dorvibex.netcash.feature.report.model.AccountOption;
import com.dorvibex.netcash.tasks2.TransactionFilterContract;
import com.dorvibex.netcash.tasks2.TransactionListResult;
import com.dorvibex.netcash.presentation.reports.view.ReportEntriesView;

import app.actions.ActionHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PositivePayAccountsPresenter extends BasePresenter<ReportEntriesView> implements PositivePayView {
    private final ActionHandler eventBus;
    private final ActivityNavigator resourceProvider;
    private final TransactionFilterContract accountStore;
    private final AccountSelectionAdapter accountMapper;
    private final SessionState userProvider;
    /**
     * Options currently ticked, matched by id. After Select All is ticked this includes the "-1"
     * row, which saveSelection skips.
     */
    private List<AccountOption> selectedAccounts;
    /**
     * Null until the first TransactionListResult arrives, and selectAll, deselectAll and
     * updateView iterate it, so they need that event first. Index 0 is always the "-1" row.
     */
    private List<AccountOption> allAccounts;
    /**
     * Accounts from the latest result, used to map selected ids back to ReportAccount objects.
     */
    private List<ReportAccount> accounts;
    /**
     * The text typed into the search field; empty shows every account.
     */
    private String searchText = "";

    @Inject
    public PositivePayAccountsPresenter(final PresenterHost context, final TransactionFilterContract accountStore,
                                     final SessionState userProvider, final AccountSelectionAdapter accountMapper,
                                     final ActionHandler eventBus, final ActivityNavigator resourceProvider) {
        super(context);
        this.eventBus = eventBus;
        this.resourceProvider = resourceProvider;
        this.accountStore = accountStore;
        this.accountMapper = accountMapper;
        this.userProvider = userProvider;
        selectedAccounts = new ArrayList<>();
    }

    /**
     * Keeps ids unique: an option whose id is already selected is ignored, even when it is a
     * different object.
     */
    private void addSelected(final AccountOption option) {
        final AccountOption selected = findSelected(option);
        if (selected == null) {
            selectedAccounts.add(option);
        }
    }


    /**
     * Adds every row, including the "-1" row itself, skipping ids already present.
     */
    private void selectAll() {
        for (AccountOption option : allAccounts) {
            addSelected(option);
        }
    }

    private void deselectAll() {
        for (AccountOption option : allAccounts) {
            removeSelected(option);
        }
    }

    /**
     * Linear search that returns the first account with the option's id, or null when none
     * matches. It needs accounts to be loaded.
     */
    private ReportAccount findAccountById(final AccountOption option) {
        for (ReportAccount account : accounts) {
            if (account.getId().equals(option.getId())) {
                return account;
            }
        }
        return null;
    }

    private AccountOption findSelected(final AccountOption option) {
        for (AccountOption item : selectedAccounts) {
            if (item.getId().equals(option.getId())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Looks the id up, then scans for its position. When several entries share the id, index ends
     * on the last one, so only that entry is removed per call.
     */
    private void removeSelected(final AccountOption option) {
        final AccountOption selected = findSelected(option);
        if (selected != null) {
            AccountOption selectedItem = findSelected(option);
            int index = -1;
            for (int i = 0; i < selectedAccounts.size(); i++) {
                if (selectedItem != null && selectedAccounts.get(i).getId().equals(selectedItem.getId())) {
                    index = i;
                }
            }
            if (index >= 0) {
                selectedAccounts.remove(index);
            }
        }
    }

    /**
     * Rebuilds the visible list on every call: markSelected combines all options with the current
     * selection, and each result either passes the search filter or is dropped.
     */
    private void updateView() {
        final List<AccountOption> options = new ArrayList<>();
        // Lower-cased once with the default locale, the same one holds uses for the text, so
        // matching ignores case.
        final String query = searchText.toLowerCase(Locale.getDefault());
        for (AccountOption option : accountMapper.markSelected(allAccounts, selectedAccounts)) {
            // The "-1" row always shows; an account shows when its number or name holds the search
            // text, in any case.
            if (option.getId().equals("-1") || holds(option.getName(), query) || holds(option.getAccountNumber(), query)) {
                options.add(option);
            }
        }
        view.showEntries(options);
    }

    /**
     * Matches when the query is empty or the lower-cased text contains it; null text matches only
     * an empty query. For example, query "12" matches the number "0012345" and the name "Payroll
     * 12", but not "Main".
     */
    private static boolean holds(final String text, final String query) {
        return query.isEmpty() || (text != null && text.toLowerCase(Locale.getDefault()).contains(query));
    }

    /**
     * Pauses the event handler before dispatching the load task; the result handler calls
     * onDestroy once the accounts arrive.
     */
    @Override
    public void refreshScreen() {
        super.refreshScreen();
        eventBus.onPause();
        dispatchItem(accountStore);
        //retrieve selected options so they are already selected in the list
        final List<ReportAccount> localSelected = userProvider.getProgress().getAccounts();
        // An empty or absent saved list leaves the current selection as it is, which on first show
        // is the empty list from the constructor.
        if (localSelected != null && localSelected.size() > 0) {
            selectedAccounts = new ArrayList<>(accountMapper.map(localSelected));
        }
    }

    @Override
    public void prepareBinding() {
        setItems(accountStore);

    }

    @Override
    public void showError(final String error) {
        // Kept for every later showing of the list; before the accounts have loaded there is no
        // list to show again.
        searchText = error;
        if (allAccounts != null) {
            updateView();
        }
    }

    @Override
    public void setAccountSelected(final AccountOption option, final boolean selected) {
        // Deselecting first means unticking Select All leaves nothing selected and ticking it
        // selects every row. For example, with A and B ticked, unticking "-1" removes both.
        if (option.getId().equals("-1")) {
            //select/deselect all items
            deselectAll();
            if (selected) {
                selectAll();
            }
        } else {
            //change individual item selection
            if (selected) {
                addSelected(option);
            } else {
                removeSelected(option);
            }
        }
        updateView();
    }

    /**
     * Leaves without writing to progress; only saveSelection stores the choice.
     */
    @Override
    public void onClose() {
        eventBus.onDestroy();
        resourceProvider.confirm();
    }

    /**
     * Each result replaces allAccounts and accounts entirely while selectedAccounts survives, so
     * ids chosen earlier stay ticked if they are still present.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(final TransactionListResult command) {
        dispatchCommand(command);
        eventBus.onDestroy();
        final List<ReportAccount> accounts = command.getAccounts();
        final AccountOption allOption = new AccountOption("-1", "Select All", "", false);
        allAccounts = new ArrayList<>();
        allAccounts.add(allOption);
        allAccounts.addAll(accountMapper.map(accounts));
        this.accounts = accounts;
        //show
        updateView();
    }

    @Override
    public void saveSelection() {
        // Order follows selectedAccounts. The "-1" row and ids not among the loaded accounts are
        // dropped, so an empty list can be saved.
        final List<ReportAccount> accounts = new ArrayList<>();
        for (AccountOption option : selectedAccounts) {
            if (!option.getId().equals("-1")) {
                final ReportAccount account = findAccountById(option);
                if (account != null) {
                    accounts.add(account);
                }
            }
        }
        //save selected options
        userProvider.getProgress().setAccounts(accounts);
        // confirm runs only after progress holds the new list.
        resourceProvider.confirm();
    }
}
