/*
 * Shows the transactions of the account that favoriteAccounts.getOperation returns, using the
 * search criteria from favoriteAccounts.getSettings. statementRequest fetches pages: the first
 * with setReverse(false), and further ones with setReverse(true) while hasMorePages is true. Each
 * MovementsResult appends to documentList and redraws the list and the filter summary.
 * shareTextControl turns the list into text, which ShareTextResult hands to the navigator, and
 * selecting an item stores that transaction and opens its detail.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.account.task.MovementsResult;
import com.dorvibex.netcash.account.task.NetcashTask;
import com.dorvibex.netcash.account.task.ShareTextControl;
import com.dorvibex.netcash.account.task.ShareTextResult;
import com.dorvibex.netcash.account.task.StatementRequest;
import com.dorvibex.netcash.consult.mapper.TransactionFilterMapper;
import com.dorvibex.netcash.consult.mapper.TransactionMapperWrapper;
import com.dorvibex.netcash.data.transactions.FilterCriteriaItem;
import com.dorvibex.netcash.data.transactions.IndexedItem;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation.accounts.AccountsNavigator;
import com.dorvibex.netcash.presentation.accounts.view.TransactionSearchResultView;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class DocumentsPresenter extends BasePresenter<TransactionSearchResultView> implements DateFilterView {

    /**
     * Transactions keyed so showDateField can find one by an item's key. It stays null until
     * refreshScreen or the first MovementsResult.
     */
    private KeyedList<Transaction> documentList;
    private final StatementRequest statementRequest;
    private final FavoriteAccounts favoriteAccounts;

    private final TransactionMapperWrapper transactionMapperWrapper;
    private final TransactionFilterMapper transactionFilterMapper;

    private final ActionHandler actionHandler;
    private final ResourceProvider resourceProvider;

    private final AccountsNavigator accountsNavigator;

    private final ShareTextControl shareTextControl;

    /**
     * Copied from MovementsResult.isUseCache. It gates the next-page request in showDateProgress.
     */
    private boolean hasMorePages;

    @Inject
    public DocumentsPresenter(PresenterHost host, FavoriteAccounts favoriteAccounts, StatementRequest statementRequest, TransactionMapperWrapper transactionMapperWrapper,
                              TransactionFilterMapper transactionFilterMapper,
                              ActionHandler actionHandler, ResourceProvider resourceProvider,
                              AccountsNavigator accountsNavigator, ShareTextControl shareTextControl) {
        super(host);

        this.statementRequest = statementRequest;
        this.favoriteAccounts = favoriteAccounts;

        this.transactionMapperWrapper = transactionMapperWrapper;
        this.transactionFilterMapper = transactionFilterMapper;

        this.actionHandler = actionHandler;
        this.resourceProvider = resourceProvider;

        this.accountsNavigator = accountsNavigator;

        this.shareTextControl = shareTextControl;

    }

    /**
     * Read from favoriteAccounts on each call, not cached.
     */
    private TransactionSearchCriteria getDocumentFilter() {
        return favoriteAccounts.getSettings();
    }

    private void loadDocuments() {
        // onPause comes after getOperation, so when that throws a SilentException neither onPause
        // nor the request happens, and the exception is dropped.
        try {
            AccountDetailed accountDetailed = favoriteAccounts.getOperation();
            actionHandler.onPause();
            dispatchItem(statementRequest.withAccountAndCriteria(accountDetailed, getDocumentFilter()).setReverse(false));
        } catch (SilentException se) {
        }

    }

    private void showDocuments() {
        TransactionSearchCriteria transactionSearchCriteria = getDocumentFilter();

        List<RichText> richText = transactionFilterMapper.map(transactionSearchCriteria);

        // The sort order is read from the same criteria that are mapped to the filter text.
        FilterCriteriaItem filterCriteriaItem = new FilterCriteriaItem(favoriteAccounts.getSettings().getSorting(), resourceProvider);
        List<IndexedItem> indexedItems = transactionMapperWrapper.map(documentList);
        view.showSearchResults(richText, filterCriteriaItem, indexedItems);
    }

    @Override
    public void showDatePicker() {
        try {
            AccountDetailed accountDetailed = favoriteAccounts.getOperation();
            actionHandler.onPause();
            // Sends the account and the current list to be turned into share text. The reply
            // arrives as ShareTextResult.
            dispatchItem(shareTextControl.setAccountAndTransactions(accountDetailed, documentList));
        } catch (SilentException se) {
        }

    }

    @Override
    public void showDateField(IndexedItem item) {
        // Finds the transaction by the item's key and stores it in favoriteAccounts before
        // navigating to the detail screen.
        Transaction doc = documentList.getByKey(item.getKey());
        favoriteAccounts.setTokenInfo(doc);
        accountsNavigator.showTransactionDetail();
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        // A fresh empty list makes the MovementsResult handler append into it, so its null branch
        // is taken only if a result arrives before refreshScreen.
        documentList = new KeyedList<>();
        loadDocuments();
    }

    @Override
    public void showDateProgress() {
        if (hasMorePages) {
            try {
                AccountDetailed accountDetailed = favoriteAccounts.getOperation();
                actionHandler.onPause();
                dispatchItem(statementRequest.withAccountAndCriteria(accountDetailed, getDocumentFilter()).setReverse(true));

            } catch (SilentException se) {
                // Unlike the other catch blocks in this class, this one prints the stack trace.
                se.printStackTrace();
            }
        }
    }

    @Override
    public void hideKeyboard() {
        // Resets the criteria without reloading. The shown list stays until the next load.
        getDocumentFilter().reset();
    }

    @Override
    public void clearDates() {
        // The null check covers calls made before refreshScreen has created the list.
        if(documentList!=null) {
            documentList.clear();
        }
        loadDocuments();
    }

    @Override
    public void showDateError() {
        // Same clear-then-reload sequence as clearDates.
        if(documentList!=null) {
            documentList.clear();
        }
        loadDocuments();
    }

    @Override
    public void showDateRange() {
        // Same clear-then-reload sequence as clearDates.
        if(documentList!=null) {
            documentList.clear();
        }
        loadDocuments();
    }

    @Override
    public void prepareBinding() {
        // Registers the statement and share tasks with the base presenter through setItems.
        setItems(statementRequest, shareTextControl);
    }

    public void onEventMainThread(MovementsResult result) {
        this.dispatchCommand(result);

        actionHandler.onDestroy();

        // Further pages are appended to the list already shown
        if (documentList != null) {
            documentList.addAll(result.getTransactions());
        } else {
            this.documentList = result.getTransactions();
        }

        // Example: a result with isUseCache true lets showDateProgress request one more page, and
        // a result with false stops paging.
        hasMorePages = result.isUseCache();

        showDocuments();
    }

    /**
     * Failure path: ends the loading state and shows the generic unknown-error text.
     */
    public void onEventMainThread(NetcashTask task) {
        this.dispatchCommand(task);

        actionHandler.onDestroy();
        view.showMessage(resourceProvider.getString(R.string.error_unknown));
    }

    public void onEventMainThread(ShareTextResult result) {
        this.dispatchCommand(result);

        actionHandler.onDestroy();

        String result1 = result.getText();
        // Null or empty text is ignored with no message.
        if (result1 != null && result1.length() > 0) {
            boolean success = accountsNavigator.openTransactionList(result1);

            // A false return from openTransactionList shows the no-mail-client message.
            if (!success) {
                view.showMessage(resourceProvider.getString(R.string.no_installed_mail_clients));
            }
        }
    }
}
