/*
 * Presents the session's offered debit accounts so a source account can be picked. refreshScreen
 * shows the full list from accountSource.getOffers(), and filterByText narrows that list by a
 * case-insensitive substring of the account name. selectMatchingAccounts hands every account whose
 * name equals the filter's name to the registered listener. The listener is the only mutable state
 * and must be set before any match is reported.
 */
package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.payment.DebitAccount;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.presentation.operate.model.AccountFilter;
import com.dorvibex.netcash.presentation.operate.view.smb.FromAccountListView;
import com.dorvibex.netcash.presentation.operate.view.smb.FromAccountSelectionDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FromAccountPresenterImpl extends BasePresenter<FromAccountListView> implements FromAccountPresenter {

    private FromAccountSelectionDialog.AccountListener selectionListener;
    private final SessionState accountSource;

    @Inject
    public FromAccountPresenterImpl(PresenterHost context, SessionState accountSource) {
        super(context);
        this.accountSource = accountSource;
    }

    @Override
    public void selectMatchingAccounts(AccountFilter beneficiario) {
        // Each account whose name equals the filter's name is reported, so accounts with the same
        // name fire the listener once each; with no match, nothing is called.
        List<DebitAccount> accounts = accountSource.getOffers();

        for(DebitAccount account : accounts){
            if(account.getAccountName().equals(beneficiario.getAccountName())){
                selectionListener.onAccountSelected(account);
            }
        }
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        view.showAccounts(accountSource.getOffers());
    }

    @Override
    public void filterByText(String text) {
        List<DebitAccount> filteredList = accountSource.getOffers();
        List<DebitAccount> newList = new ArrayList<>();

        // An empty string shows the full list unchanged. Otherwise "sav" matches both "Savings"
        // and "My SAVINGS", because both sides are lower-cased. A null text throws here.
        if (!text.equals("")) {
            for (DebitAccount account : filteredList) {
                if (account.getAccountName().toLowerCase().contains(text.toLowerCase())) {
                    newList.add(account);
                }
            }
            filteredList = newList;
        }

        view.showAccounts(filteredList);
    }

    @Override
    public void setSelectionListener(FromAccountSelectionDialog.AccountListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public void onClose() {

    }

    @Override
    public void prepareBinding() {
    }

}
