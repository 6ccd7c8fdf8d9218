/*
 * Presents one account in a dialog: on refresh it reads the selected account from
 * FavoriteAccounts, keeps it in currentAccount and shows it mapped to a DetailItem.
 * showAccountDetail dispatches the AddAccountRequest result for that account and an alias, then
 * closes the view; showShareDialog copies the kept account's description through ClipboardWriter.
 * A SilentException from these lookups is caught and dropped.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.account.task.AddAccountRequest;
import com.dorvibex.netcash.consult.mapper.DetailedItemMapper;
import com.dorvibex.netcash.data.transactions.DetailItem;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.presentation.accounts.view.AccountDialogView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import app.clip.android.ClipboardWriter;

import javax.inject.Inject;

public class AccountSummaryPresenter extends BasePresenter<AccountDialogView> implements AccountSummaryView {
    private final FavoriteAccounts accountUseCase;
    private final AddAccountRequest summaryUseCase;
    private final DetailedItemMapper accountMapper;
    private final ClipboardWriter analyticsTracker;
    /**
     * Null until a getOperation call succeeds; showShareDialog does nothing while it is null.
     */
    private AccountDetailed currentAccount;

    @Inject
    public AccountSummaryPresenter(PresenterHost view,
                                   FavoriteAccounts account,
                                   AddAccountRequest summary,
                                   DetailedItemMapper mapper,
                                   ClipboardWriter tracker) {
        super(view);
        accountUseCase = account;
        summaryUseCase = summary;
        accountMapper = mapper;
        analyticsTracker = tracker;
    }

    private void loadAccount() {
        try {
            currentAccount = accountUseCase.getOperation();
            // getOperation is called a second time here rather than reusing currentAccount; if
            // this call or map throws, currentAccount is already updated but showProduct is not
            // called.
            DetailItem item = accountMapper.map(accountUseCase.getOperation());
            view.showProduct(item);
        } catch (SilentException e) {
            // silently ignored
        }
    }

    @Override
    public void showAccountDetail(String alias) {
        try {
            currentAccount = accountUseCase.getOperation();

            dispatchItem(summaryUseCase.withAccount(currentAccount, alias));
        } catch (SilentException e) {
            // silently ignored
        }
        // Outside the try, so the dialog closes even when getOperation throws and nothing is
        // dispatched.
        view.close();
    }

    @Override
    public void showShareDialog() {
        if (currentAccount != null) {
            String accountTitle = "";
            String accountDetail = currentAccount.getDescription();
            analyticsTracker.copyText(accountTitle, accountDetail);
        }
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        loadAccount();
    }

    @Override
    public void prepareBinding() {
        setItems(summaryUseCase);
    }

}
