/*
 * Drives a payee-account picker: it shows the account names of the session's selected product,
 * narrows them with a case-insensitive substring filter, and hands a picked name to the listener
 * registered through setListener. Names are read from SessionState on each refresh or filter call,
 * so the list follows whatever product is currently selected.
 */
package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.presentation.operate.view.smb.PayeeAccountListView;
import com.dorvibex.netcash.presentation.operate.view.smb.PayeeAccountSelectionDialog;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PayeeAccountSelectionPresenter extends BasePresenter<PayeeAccountListView> implements PayeeAccountView {


    private final SessionState accounts;
    /**
     * Set only by setListener; selectAccount dereferences it, so setListener must run before any
     * selection.
     */
    private PayeeAccountSelectionDialog.PayeeAccountListener listener;

    @Inject
    public PayeeAccountSelectionPresenter(PresenterHost host, SessionState accounts) {
        super(host);
        this.accounts = accounts;
    }

    @Override
    public void prepareBinding() {

    }

    @Override
    public void selectAccount(String AccountName) {
        listener.onAccountPicked(AccountName);
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        // Runs after the base refresh and shows the full, unfiltered name list.
        view.showAccountNames(accounts.getSelectedProduct().getAccountNames());

    }

    @Override
    public void filterAccounts(String filter) {
        List<String> accountNames = accounts.getSelectedProduct().getAccountNames();
        List<String> newNamesList = new ArrayList<>();
        // An empty filter skips the loop and shows the list as the session returned it; otherwise,
        // for names Savings and Cheque, the filter SAV lowercases to sav and keeps only Savings.
        // The filter must not be null.
        if (!filter.equals("")) {
            for (String accountName : accountNames) {
                if (accountName.toLowerCase().contains(filter.toLowerCase())) {
                    newNamesList.add(accountName);
                }
            }
            // The view then receives a new list in the session's order, holding only the matching
            // names.
            accountNames = newNamesList;
        }
        view.showAccountNames(accountNames);

    }

    @Override
    public void setListener(PayeeAccountSelectionDialog.PayeeAccountListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClose() {
        // do nothing
    }
}
