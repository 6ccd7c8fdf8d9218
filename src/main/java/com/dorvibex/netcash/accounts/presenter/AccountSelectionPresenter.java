/*
 * Lets the user pick accounts for a transaction search. applyCriteria restores the saved accounts
 * and flag from a TransactionSearchCriteria and dispatches the loader. The AccountsLoadedTask
 * handler keeps the account types that fit the flag, maps them to rows and shows them under a
 * synthetic select-all row. setItemSelected edits the selection, and confirmSelection writes it
 * back into the same criteria object. An empty category list means all accounts, both when read in
 * and when written back.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.accounts.Account.AccountType;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.background.tasks.AccountSearchTask;
import com.dorvibex.netcash.background.tasks.AccountsLoadedTask;
import com.dorvibex.netcash.presentation.accounts.view.AccountSearchResultView;
import com.dorvibex.netcash.dashboard.mapping.SelectableAccountMapper;
import com.dorvibex.netcash.presentation.model.SelectableAccountItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

public class AccountSelectionPresenter extends BasePresenter<AccountSearchResultView> implements AccountSelectionView {
    private final AccountSearchTask loader;
    private final SelectableAccountMapper mapper;
    private final ActionHandler progressIndicator;
    /**
     * Null until the first AccountsLoadedTask arrives, so selection changes need a completed load.
     */
    private List<SelectableAccountItem> accountItems;
    private Set<SelectableAccountItem> selected;
    private SelectableAccountItem selectAllItem;
    /**
     * Holds the criteria's flag, not the select-all state; it decides which account types are
     * listed.
     */
    private boolean allSelected;
    /**
     * Set by applyCriteria, which must run before confirmSelection writes into it.
     */
    private TransactionSearchCriteria selectionData;

    @Inject
    public AccountSelectionPresenter(PresenterHost viewComponent, ResourceProvider resources, AccountSearchTask loader, SelectableAccountMapper mapper, ActionHandler progressIndicator) {
        super(viewComponent);
        this.loader = loader;
        this.mapper = mapper;
        this.progressIndicator = progressIndicator;
        this.selected = new HashSet<>();
        // Synthetic "select all" row, identified by the id "-1"
        this.selectAllItem = new SelectableAccountItem("-1", resources.getString(R.string.select_all), "", "", true,null, null, "");
    }

    /**
     * Rejects only commercial loan accounts and lines of credit; any other type, null included,
     * passes.
     */
    private boolean isSelectableType(AccountType accountType) {
        return accountType != AccountType.COMMERCIAL_LOAN_ACCOUNT && accountType != AccountType.LINE_OF_CREDIT;
    }

    /**
     * The tick is on when the count of distinct descriptions among the selected items equals the
     * row count: 3 rows with 3 differently described selections gives on, 2 gives off.
     */
    private void refreshSelection() {
        Set<String> accountNumbers = new HashSet<>();
        for (SelectableAccountItem selectedItem : selected) {
            accountNumbers.add(selectedItem.getDescription());
        }
        boolean selectedAll = accountNumbers.size() == accountItems.size();
        selectAllItem.setSelected(selectedAll);
        List<SelectableAccountItem> modelItems = new ArrayList<>();
        modelItems.add(selectAllItem);
        mapper.markSelected(accountItems, accountNumbers);
        modelItems.addAll(accountItems);
        view.showAccounts(modelItems);
    }

    @Override
    public void setItemSelected(SelectableAccountItem item, boolean isChecked) {
        // Checking the synthetic row selects every loaded row; unchecking it empties the whole
        // selection.
        if (item.getId().equalsIgnoreCase("-1")) {
            if (isChecked) {
                selected.addAll(accountItems);
            } else {
                selected.clear();
            }
        } else if (isChecked) {
            selected.add(item);
        } else {
            // By id: the items restored from the criteria are not the ones the list maps anew.
            selected.removeIf(selectedItem -> selectedItem.getId().equals(item.getId()));
        }
        refreshSelection();
    }

    @Override
    public void prepareBinding() {
        setItems(loader);
    }

    @Override
    public void applyCriteria(TransactionSearchCriteria transactionFilterData) {
        selected.clear();
        // The saved categories are restored; TransactionSearchFilterPresenter empties them when the flag changes,
        // so they always belong to the incoming flag.
        selected.addAll(transactionFilterData.getCategories());
        // Nothing saved means every account: categories [] turns select-all on, and the next load
        // then selects all rows.
        selectAllItem.setSelected(selected.size() == 0);
        allSelected = transactionFilterData.getFlagged();
        selectionData = transactionFilterData;
        progressIndicator.onPause();
        dispatchItem(loader);
    }

    public void onEventMainThread(AccountsLoadedTask result) {
        dispatchCommand(result);
        progressIndicator.onDestroy();
        List<AccountRecord> accounts = new ArrayList<>();

        // Keep only the accounts whose type fits the current flag
        for (AccountRecord data : result.getAccounts()) {
            // With the flag true, a LINE_OF_CREDIT record is dropped; with it false, only
            // COMMERCIAL_LOAN_ACCOUNT and LINE_OF_CREDIT records remain.
            if (allSelected && isSelectableType(data.getType())) {
                accounts.add(data);
            } else if (!allSelected && !isSelectableType(data.getType())) {
                accounts.add(data);
            }
        }
        accountItems = mapper.map(accounts);
        // Keeps select-all on after a reload by adding the new rows, which refreshSelection then
        // counts.
        if (selectAllItem.isSelected()) {
            selected.addAll(accountItems);
        }
        refreshSelection();
    }

    @Override
    public void confirmSelection() {
        // Select-all saves an empty list, which applyCriteria reads back as all accounts.
        if (selectAllItem.isSelected()) {
            selected.clear();
        }
        ArrayList<SelectableAccountItem> accountItems = new ArrayList<>(selected);
        selectionData.setCategories(accountItems);
    }

    @Override
    public void onClose() {
    }
}
