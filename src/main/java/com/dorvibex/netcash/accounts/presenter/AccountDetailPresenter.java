/*
 * Drives an account detail screen. It asks the repository for the account's transactions and
 * receives the outcome through the onEventMainThread handlers. It then maps the account and its
 * transactions into view items, and offers navigation, mail, a filter editor and an export queue.
 * showAccountDetail stores selectedAccount and transactionsQueue from each loaded result, and
 * openMailClient, removeTransaction, showFilterDialog and exportTransactionsTitled read them, so a
 * load must arrive first. loadAccounts and refreshTransactions call eventBus.onPause before
 * dispatching, and every result handler calls eventBus.onDestroy.
 */
package com.dorvibex.netcash.accounts.presenter;

import android.Manifest;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.interactors.pdf.PdfErrorEvent;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.interactors.pdf.PdfSuccessEvent;
import com.dorvibex.netcash.account.task.AccountListControl;
import com.dorvibex.netcash.account.task.AccountsLoadedResult;
import com.dorvibex.netcash.account.task.ErrorTask;
import com.dorvibex.netcash.account.task.HttpRequestTask;
import com.dorvibex.netcash.account.task.TransactionListInteractor;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.consult.mapper.DetailedItemMapper;
import com.dorvibex.netcash.consult.mapper.TransactionMapperWrapper;
import com.dorvibex.netcash.data.transactions.DetailItem;
import com.dorvibex.netcash.data.transactions.FilterCriteriaItem;
import com.dorvibex.netcash.data.transactions.IndexedItem;
import com.dorvibex.netcash.domain.entities.accounts.Account;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation.accounts.AccountsNavigator;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.presentation.accounts.view.ProductEditorView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.accounts.presenter.options.TransactionOptionsViewModel;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AccountDetailPresenter extends BasePresenter<ProductEditorView> implements AccountDetailContract {

    private final AccountsNavigator resources;

    private final ActionHandler eventBus;

    private final ResourceProvider stringProvider;

    private final OperateRouter operateRouter;
    /**
     * Starts true so the first refreshTransactions runs. Each AccountsLoadedResult overwrites it
     * with isRefresh, and while it is false refreshTransactions does nothing.
     */
    private boolean loaded;

    @NonNull
    private final TransactionListInteractor repository;

    @NonNull
    private final FavoriteAccounts accountSession;

    private final PermissionChecker permissionChecker;

    @NonNull
    private final AccountListControl queueRepository;

    @NonNull
    private final DetailedItemMapper filterMapper;

    @NonNull
    private final TransactionMapperWrapper transactionMapper;

    @NonNull
    private final ApproveReviewPdfBuilder mailIntentBuilder;

    @NonNull
    private final DocumentsQueueOperativeData queueData;

    @NonNull
    private final SessionManager userSession;

    @NonNull
    private final PdfRequest queueContext;

    /**
     * Set only in showAccountDetail, so it stays null until the first AccountsLoadedResult
     * arrives.
     */
    private Account selectedAccount;
    /**
     * Null until refreshScreen or the first loaded result sets it. refreshScreen replaces it with
     * an empty list before reloading, so removeTransaction finds nothing until the new result
     * arrives.
     */
    private KeyedList<Transaction> transactionsQueue;

    @Inject
    public AccountDetailPresenter(@NonNull PresenterHost context,
                                  @NonNull DetailedItemMapper filterMapper,
                                  @NonNull TransactionListInteractor repository,
                                  @NonNull FavoriteAccounts accountSession,
                                  @NonNull TransactionMapperWrapper transactionMapper,
                                  @NonNull AccountsNavigator resources,
                                  @NonNull AccountListControl queueRepository,
                                  @NonNull ActionHandler eventBus,
                                  @NonNull ResourceProvider stringProvider,
                                  @NonNull OperateRouter operateRouter,
                                  @NonNull PermissionChecker permissionChecker,
                                  @NonNull ApproveReviewPdfBuilder mailIntentBuilder,
                                  @NonNull DocumentsQueueOperativeData queueData,
                                  @NonNull SessionManager userSession,
                                  @NonNull PdfRequest queueContext
    ) {
        super(context);
        this.filterMapper = filterMapper;
        this.repository = repository;
        this.accountSession = accountSession;
        this.transactionMapper = transactionMapper;
        this.resources = resources;
        this.eventBus = eventBus;
        this.stringProvider = stringProvider;
        this.operateRouter = operateRouter;
        this.permissionChecker = permissionChecker;
        this.queueRepository = queueRepository;
        this.mailIntentBuilder = mailIntentBuilder;
        this.queueData = queueData;
        this.userSession = userSession;
        this.loaded = true;
        this.queueContext = queueContext;
    }

    /**
     * Reached from reloadAccounts, reloadPending and refreshScreen. It uses setRangeOverride,
     * whereas loadPendingAccounts uses setRange with the same operation and settings.
     */
    private void loadAccounts() {
        eventBus.onPause();
        try {
            // Skips the cache. If getOperation or getSettings throws SilentException, nothing is
            // dispatched and the onPause above is closed in the catch.
            dispatchItem(this.repository.setRangeOverride(accountSession.getOperation(), accountSession.getSettings())
                    .setUseCache(false)
            );
        } catch (SilentException e) {
            eventBus.onDestroy();
        }
    }

    /**
     * Used for paging through loadMoreTransactions. Unlike loadAccounts it calls no onPause, and a
     * SilentException from the session drops the request without any message.
     */
    private void loadPendingAccounts() {
        try {
            dispatchItem(this.repository.setRange(accountSession.getOperation(), accountSession.getSettings())
                    .setUseCache(false)
            );
        } catch (SilentException e) {
        }
    }

    /**
     * Runs for every loaded result. It keeps the result's account and transactions for later
     * actions, then builds the header item, the transaction rows and the filter criteria and sends
     * them to the view together with the formatted title.
     */
    private void showAccountDetail(AccountsLoadedResult result) {
        this.selectedAccount = result.getAccount();
        this.transactionsQueue = result.getAccounts();

        DetailItem operation = filterMapper.map(this.selectedAccount);
        // Budget or settings permission gives full access, and report permission alone gives
        // limited access. With none of the three, setLimitedAccess is not called and the mapper's
        // value stands. For example, canViewReports true with both others false sets it to true.
        if (permissionChecker.canManageBudgets() || permissionChecker.canManageSettings()) {
            operation.setLimitedAccess(false);
        } else if (permissionChecker.canViewReports()) {
            operation.setLimitedAccess(true);
        }
        List<IndexedItem> transactions = transactionMapper.map(this.transactionsQueue);

        // Sorting comes from the session settings, not from the result, so it reflects the
        // settings at display time.
        FilterCriteriaItem filterCriteriaItem = new FilterCriteriaItem(accountSession.getSettings().getSorting(), stringProvider);
        view.showTransactions(operation, transactions, filterCriteriaItem);

        // The title is built from the mapped item's name, so it follows the same mapping as the
        // header.
        String accountName = stringProvider.getFormattedString(R.string.account_title, operation.getName());
        view.setScreenTitle(accountName);
    }


    /**
     * Called from refreshScreen and again after the queue is cleared or filled, so the share
     * option follows the queue's contents.
     */
    private void showTransactionOptions(Account favorite) {
        String transferTitle = stringProvider.getString(R.string.initiate_a_transfer);
        favorite.getDescription();
        // Transfer is offered when either permission check passes for the account's description.
        boolean transferEnabled = permissionChecker.canAccessCategory(favorite.getDescription()) || permissionChecker.canReviewFor(favorite.getDescription());
        String searchTitle = stringProvider.getString(R.string.search_transactions);
        String shareTitle = stringProvider.getString(R.string.share_transactions);
        // The queue key is the reference and the user name joined by one space, so reference ref
        // and name user give the key "ref user". exportTransactionsTitled builds the same key, and
        // the two must stay in step.
        String sessionUserEmail = userSession.getLastLoggedReference() + " " + userSession.getLastLoggedUserName();
        boolean shareTransactionsEnabled = !queueData.isEmpty(sessionUserEmail);

        TransactionOptionsViewModel viewModel = new TransactionOptionsViewModel(transferEnabled, transferTitle, searchTitle, shareTitle, shareTransactionsEnabled);
        view.showOptions(viewModel);
    }


    @Override
    public void openSettings() {
        this.resources.showTransactionResults();
    }

    @Override
    public void reloadAccounts() {
        loadAccounts();
    }

    @Override
    public void openAccountDetail() {
        this.resources.openTransactionSearch();
    }

    /**
     * Does nothing when formatTitle returns null or an empty string. The no-mail-client error
     * shows only when openTransactionList returns false.
     */
    @Override
    public void openMailClient() {
        String mailTitle = mailIntentBuilder.formatTitle(this.selectedAccount, this.transactionsQueue);
        if (mailTitle != null && mailTitle.length() > 0) {
            if (!this.resources.openTransactionList(mailTitle)) {
                view.showError(stringProvider.getString(R.string.no_installed_mail_clients));
            }
        }
    }


    /**
     * Opens the detail of the transaction whose sequence number equals the item's index. The loop
     * checks every entry, so each matching entry stores the token info and opens the detail again;
     * with no match, nothing happens. Requires transactionsQueue to be set.
     */
    @Override
    public void removeTransaction(IndexedItem operation) {
        for (Transaction transaction : transactionsQueue) {
            if (transaction.getSequenceNumber() == operation.getIndex()) {
                // Looks up by key with the item's index instead of using the loop variable, so the
                // stored transaction is whatever getByKey returns for that key.
                final Transaction selectedTransaction = transactionsQueue.getByKey(operation.getIndex());
                accountSession.setTokenInfo(selectedTransaction);
                this.resources.showTransactionDetail();
            }
        }
    }

    /**
     * Empties the held transactions and starts a full reload, then shows the options at once for
     * the session's current account. If getOperation throws SilentException, the options are not
     * shown and no message appears.
     */
    @Override
    public void refreshScreen() {
        super.refreshScreen();

        this.transactionsQueue = new KeyedList<>();
        this.loadAccounts();

        try {
            Account account = accountSession.getOperation();
            showTransactionOptions(account);
        } catch (SilentException ignored) {
        }
    }

    /**
     * Repeats the repository's last configured range with the cache allowed. While loaded is
     * false, which a result with isRefresh false causes, it neither calls onPause nor dispatches.
     */
    @Override
    public void refreshTransactions() {
        if (loaded) {
            eventBus.onPause();
            dispatchItem(
                    this.repository
                            .setUseCache(true)
            );
        }
    }

    @Override
    public void openTransfer() {
        this.operateRouter.handleDestination(Destination.Transfer);
    }

    @Override
    public void reloadPending() {
        this.loadAccounts();
    }

    @Override
    public void loadMoreTransactions() {
        this.loadPendingAccounts();
    }

    /**
     * Hands the repository and the PDF request to the base presenter's setItems.
     */
    @Override
    public void prepareBinding() {
        setItems(repository, queueContext);
    }

    /**
     * Granting opens the PDF viewer. A denial calls onDestroy, shows the fixed message, and shows
     * the rationale only when the permission is permanently denied. The rationale callback just
     * continues the request, and errors from the permission library are dropped.
     */
    @Override
    public void requestStoragePermissionForExport() {
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                resources.openPdfViewer();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                eventBus.onDestroy();
                String message = "list cannot be added to the printable queue without storage permission.";
                view.showError(message);
                if (response.isPermanentlyDenied()) {
                    view.showPermissionRationale();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        };
        PermissionRequestErrorListener errorListener = new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
            }
        };
        view.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissionListener, errorListener);
    }

    /**
     * Promotes the session's service info to the current operation only if it is an active
     * AccountDetailed, then clears the service info. Any other value, including null, leaves both
     * untouched.
     */
    @Override
    public void clearSelectedTransaction() {
        Account account = accountSession.getServiceInfo();
        if (account instanceof AccountDetailed) {
            AccountDetailed accountDetailed = (AccountDetailed) account;
            if (accountDetailed.isActive()) {
                accountSession.setOperation(accountDetailed);
                accountSession.setServiceInfo(null);
            }
        }
    }

    /**
     * Granting empties queueData and recomputes the options against the emptied queue. A denial
     * follows the same path as the export request.
     */
    @Override
    public void requestStoragePermissionForQueue() {
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                queueData.clear();

                try {
                    AccountDetailed accountDetail = accountSession.getOperation();
                    showTransactionOptions(accountDetail);
                } catch (SilentException ignored) {
                }
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                eventBus.onDestroy();
                String message = "list cannot be added to the printable queue without storage permission.";
                view.showError(message);
                if (response.isPermanentlyDenied()) {
                    view.showPermissionRationale();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        };
        PermissionRequestErrorListener errorListener = new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
            }
        };
        view.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissionListener, errorListener);
    }

    /**
     * Needs a loaded result first, since selectedAccount is null before one arrives.
     */
    @Override
    public void showFilterDialog() {
        DetailItem operation = filterMapper.map(selectedAccount);
        view.showProductEditor(operation);
    }


    /**
     * Handles a successful load: it dispatches the result onward, calls onDestroy, records
     * isRefresh into loaded, then shows the account.
     */
    @UiThread
    @SuppressWarnings("unused")
    @Keep
    public void onEventMainThread(AccountsLoadedResult result) {
        dispatchCommand(result);
        this.eventBus.onDestroy();
        this.loaded = result.isRefresh();
        showAccountDetail(result);
    }

    /**
     * The title parameter is captured by the listener and stored only if permission is granted.
     */
    @Override
    public void exportTransactionsTitled(String title) {

        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // Uses the same key format as showTransactionOptions. The queue stores the current
                // time, selectedAccount cast to AccountDetailed, and the held transactions; the
                // cast requires the loaded account to be an AccountDetailed.
                String sessionUserEmail = userSession.getLastLoggedReference() + " " + userSession.getLastLoggedUserName();
                queueData.setTransactionsTitle(title);
                queueData.setTransactionsQueue(sessionUserEmail, new Date(), (AccountDetailed) selectedAccount, transactionsQueue);

                // Recomputes the options so the share entry reflects the newly filled queue.
                try {
                    AccountDetailed accountDetail = accountSession.getOperation();
                    showTransactionOptions(accountDetail);
                } catch (SilentException ignored) {
                }
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                eventBus.onDestroy();
                String message = "list cannot be added to the printable queue without storage permission.";
                view.showError(message);
                if (response.isPermanentlyDenied()) {
                    view.showPermissionRationale();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        };
        PermissionRequestErrorListener errorListener = new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
            }
        };
        view.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissionListener, errorListener);
    }

    /**
     * Catch-all for base actions; it shows the generic unknown-error text, not anything taken from
     * the event.
     */
    @UiThread
    @SuppressWarnings("unused")
    @Keep
    public void onEventMainThread(BaseAction event) {
        dispatchCommand(event);
        view.showError(stringProvider.getString(R.string.error_unknown));
        eventBus.onDestroy();
    }

    /**
     * Shows the error's own message.
     */
    public void onEventMainThread(ErrorTask error) {
        eventBus.onDestroy();
        dispatchCommand(error);
        view.showError(error.getMessage());
    }

    /**
     * Renames the session's current operation to the task's getUrl value, resets the account list
     * control and shows a confirmation. A SilentException from getOperation skips all three
     * without any message.
     */
    public void onEventMainThread(HttpRequestTask task) {
        eventBus.onDestroy();
        dispatchCommand(task);
        try {
            accountSession.getOperation().setName(task.getUrl());
            queueRepository.reset();
            view.showInfo(stringProvider.getString(R.string.account_nickname_changed));
        } catch (SilentException ignored) {
        }
    }

    /**
     * Hands the generated file's path to the view.
     */
    @UiThread
    @SuppressWarnings("unused")
    @Keep
    public void onEventMainThread(PdfSuccessEvent event) {
        eventBus.onDestroy();
        dispatchCommand(event);
        this.view.showFile(event.getFilePath());
    }

    /**
     * Shows the message carried by the PDF error event.
     */
    @UiThread
    @SuppressWarnings("unused")
    @Keep
    public void onEventMainThread(PdfErrorEvent event) {
        eventBus.onDestroy();
        dispatchCommand(event);
        this.view.showError(event.getErrorMessage());
    }
}
