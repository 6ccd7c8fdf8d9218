/*
 * Shows the transactions matching the saved search criteria and exports them as text for a mail
 * app. Each load starts the progress indicator and dispatches the movements request built from the
 * repository's current criteria. The MovementsResult handler stops the indicator, appends the
 * transactions to accountList and renders header lines, the sorting item and rows. The reload
 * paths differ in what they do to accountList first: refreshScreen replaces it, refreshAccounts
 * and retryLoad clear it, and onRefresh keeps it.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.account.task.MovementsRequest;
import com.dorvibex.netcash.account.task.MovementsResult;
import com.dorvibex.netcash.account.task.NetcashTask;
import com.dorvibex.netcash.account.task.ShareTextControl;
import com.dorvibex.netcash.account.task.ShareTextResult;
import com.dorvibex.netcash.navigation.accounts.AccountsNavigator;
import com.dorvibex.netcash.presentation.accounts.view.TransactionMultiAccountSearchResultView;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.consult.mapper.TransactionFilterMapper;
import com.dorvibex.netcash.consult.mapper.TransactionMapperWrapper;
import com.dorvibex.netcash.data.transactions.FilterCriteriaItem;
import com.dorvibex.netcash.data.transactions.IndexedItem;

import java.util.List;

import javax.inject.Inject;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

public class StatementPresenter extends BasePresenter<TransactionMultiAccountSearchResultView> implements StatementView {
    private final FavoriteAccounts accountRepository;
    private final MovementsRequest statementCollector;
    private final TransactionMapperWrapper rowMapper;
    private final TransactionFilterMapper headerMapper;
    private final ActionHandler progressIndicator;
    private final ResourceProvider resources;
    private final AccountsNavigator mailClientChecker;
    private final ShareTextControl accountExporter;
    /**
     * Null until refreshScreen or the first MovementsResult; when null, the first result's own
     * list is adopted, so later clear and addAll act on that object.
     */
    private KeyedList<Transaction> accountList;

    @Inject
    public StatementPresenter(PresenterHost viewComponent, FavoriteAccounts accountRepository, MovementsRequest statementCollector, TransactionMapperWrapper rowMapper, TransactionFilterMapper headerMapper, ActionHandler progressIndicator, ResourceProvider resources, AccountsNavigator mailClientChecker, ShareTextControl accountExporter) {
        super(viewComponent);
        this.accountRepository = accountRepository;
        this.statementCollector = statementCollector;
        this.rowMapper = rowMapper;
        this.headerMapper = headerMapper;
        this.progressIndicator = progressIndicator;
        this.resources = resources;
        this.mailClientChecker = mailClientChecker;
        this.accountExporter = accountExporter;
    }

    /**
     * Read afresh on each call, so a criteria change in the repository shows on the next load or
     * render.
     */
    private TransactionSearchCriteria currentAccount() {
        return accountRepository.getSettings();
    }

    private void loadAccounts() {
        progressIndicator.onPause();
        dispatchItem(statementCollector.withCriteria(currentAccount()));
    }

    private void renderContent() {
        TransactionSearchCriteria currentAccount = currentAccount();
        List<RichText> headerItems = headerMapper.map(currentAccount);
        FilterCriteriaItem criteriaItem = new FilterCriteriaItem(accountRepository.getSettings().getSorting(), resources);
        List<IndexedItem> rows = rowMapper.map(accountList);
        view.showResults(headerItems, criteriaItem, rows);
    }

    @Override
    public void export() {
        try {
            // getOperation comes before onPause, so a SilentException thrown here leaves no
            // progress indicator open and dispatches nothing.
            AccountDetailed account = accountRepository.getOperation();
            progressIndicator.onPause();
            dispatchItem(accountExporter.setAccountAndTransactions(account, accountList));
        } catch (SilentException exception) {
        }
    }

    @Override
    public void removeTransaction(IndexedItem item) {
        // The item's key finds the transaction in accountList, which must already hold the loaded
        // rows; it is stored in the repository and then the detail screen is opened.
        Transaction transaction = accountList.getByKey(item.getKey());
        accountRepository.setTokenInfo(transaction);
        mailClientChecker.showTransactionDetail();
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        accountList = new KeyedList<>();
        loadAccounts();
    }

    @Override
    public void markAsRead() {
        // Calls reset on the repository's current criteria; nothing is reloaded here.
        currentAccount().reset();
    }

    @Override
    public void refreshAccounts() {

        if (accountList != null) {
            accountList.clear();
        }

        loadAccounts();
    }

    @Override
    public void retryLoad() {
        if (accountList != null) {
            accountList.clear();
        }

        loadAccounts();
    }

    @Override
    public void prepareBinding() {
        setItems(statementCollector, accountExporter);
    }

    @Override
    public void onRefresh() {
        // Keeps accountList as is, so the next result is added after the rows already held.
        loadAccounts();
    }

    @Override
    public void onViewDetached() {
    }

    public void onEventMainThread(MovementsResult result) {
        dispatchCommand(result);
        progressIndicator.onDestroy();
        // A second result is added to the rows of the first rather than replacing them, unless a
        // reload cleared or replaced the list in between.
        if (accountList != null) {
            accountList.addAll(result.getTransactions());
        } else {
            accountList = result.getTransactions();
        }
        renderContent();
    }

    public void onEventMainThread(NetcashTask result) {
        dispatchCommand(result);
        progressIndicator.onDestroy();
        // Any NetcashTask result gets the same generic error text; accountList is left untouched.
        view.showMessage(resources.getString(R.string.error_unknown));
    }

    public void onEventMainThread(ShareTextResult result) {
        dispatchCommand(result);
        progressIndicator.onDestroy();
        String resultValue = result.getText();
        // A null or empty text shows nothing; a non-empty one goes to openTransactionList, and
        // only a false return shows the no-mail-client message.
        if (resultValue != null && resultValue.length() > 0 && !mailClientChecker.openTransactionList(resultValue)) {
            view.showMessage(resources.getString(R.string.no_installed_mail_clients));
        }
    }
}
