/*
 * Drives an editable list of account lines for a multi-account transfer. The SessionHolder's
 * StatementSnapshot is read once at construction and kept in accountState, where pending holds the
 * confirmed lines and entries the copy being edited. refreshScreen copies pending into entries
 * when no edit is open, maps entries into view items, and sets the title, hint, visibility and
 * button state. selectAccount and deselectAccount set the snapshot's current line and open
 * MultiAccountDetailFragment. confirmSelection writes entries back into pending while onClose
 * drops them, and both then call flow.confirm().
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.payment.TransferType;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.statement.StatementSnapshot;
import com.dorvibex.netcash.domain.entities.transaction.TransactionLine;
import com.dorvibex.netcash.mapper2.AccountModelMapperAdapter;
import com.dorvibex.netcash.presentation.operate.model.MultiAccountItem;
import com.dorvibex.netcash.presentation.operate.view.MultiAccountDetailFragment;
import com.dorvibex.netcash.presentation.operate.view.MultiTransferListView;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class MultiAccountPresenter extends BasePresenter<MultiTransferListView> implements MultiAccountView {
    private final SessionHolder operationRepository;
    private final FragmentFlowContract fragmentNavigator;
    private final ActivityNavigator flow;
    private final ResourceProvider resources;
    private final AccountModelMapperAdapter mapper;
    /**
     * Fetched once in the constructor; every method reads and changes this same snapshot object.
     */
    private StatementSnapshot accountState;

    @Inject
    public MultiAccountPresenter(PresenterHost host, FragmentFlowContract fragmentNavigator, ActivityNavigator flow, ResourceProvider resources, SessionHolder operationRepository, AccountModelMapperAdapter mapper) {
        super(host);
        this.operationRepository = operationRepository;
        this.fragmentNavigator = fragmentNavigator;
        this.flow = flow;
        this.resources = resources;
        this.mapper = mapper;
        this.accountState = operationRepository.getSnapshot();
    }

    /**
     * Picks the to-accounts wording in refreshScreen; any other operation gets the from-accounts
     * wording.
     */
    private boolean isOneToManyTransfer() {
        return this.operationRepository.getOperation() == TransferType.TRANSFER_ONE_TO_MANY;
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        if (this.isOneToManyTransfer()) {
            this.view.setTitle(this.resources.getString(R.string.to_accounts));
            this.view.showHint(this.resources.getString(R.string.add_to_account));
        } else {
            this.view.setTitle(this.resources.getString(R.string.from_accounts));
            this.view.showHint(this.resources.getString(R.string.add_from_account));
        }

        // Start editing from a copy of the pending accounts
        if (this.accountState.getEntries() == null && this.accountState.getPending() != null) {
            // A new list, so later changes to entries leave the pending list itself alone; the
            // line objects inside are shared between both lists.
            ArrayList l = new ArrayList(this.accountState.getPending());
            this.accountState.setEntries(l);
        }

        // Stays null when there are no entries, and that null is what showList receives.
        List accounts = null;
        if (this.accountState.getEntries() != null) {
            accounts = this.mapper.map(this.accountState.getEntries());
        }

        ((MultiTransferListView)this.view).showList(accounts);
        // The list is visible only while the product has no payee; getProduct() must not return
        // null here.
        this.view.setVisible(this.operationRepository.getProduct().getPayee() == null);
        // Enabled only when the snapshot is not active and at least one item was mapped: two
        // entries with isActive() false give true, while zero entries or a null list give false.
        this.view.setButtonEnabled(!this.accountState.isActive() && accounts != null && accounts.size() > 0);
    }

    @Override
    public void selectAccount(MultiAccountItem item) {
        // The loop does not stop at a match, so with duplicate ids the last matching line wins,
        // and with no match current becomes null; entries must not be null when this runs.
        TransactionLine selected = null;
        Iterator iterator = this.accountState.getEntries().iterator();

        while(iterator.hasNext()) {
            TransactionLine entry = (TransactionLine)iterator.next();
            if (entry.getParty().getId().equals(item.getId())) {
                selected = entry;
            }
        }

        this.accountState.setCurrent(selected);
        this.fragmentNavigator.addFragment(MultiAccountDetailFragment.newInstance());
    }

    @Override
    public void confirmSelection() {
        // Copying into a new list and then nulling entries lets the next refreshScreen start again
        // from the confirmed pending list.
        ArrayList l = new ArrayList(this.accountState.getEntries());
        this.accountState.setPending(l);
        this.accountState.setEntries(null);
        this.flow.confirm();
    }

    @Override
    public void prepareBinding() {
        this.setItems();
    }

    @Override
    public void onClose() {
        // Pending is left untouched, so every edit made since the copy in refreshScreen is
        // discarded.
        this.accountState.setEntries(null);
        this.flow.confirm();
    }

    @Override
    public void deselectAccount() {
        // Opens the same detail fragment as selectAccount, but with no current line set.
        this.accountState.setCurrent(null);
        this.fragmentNavigator.addFragment(MultiAccountDetailFragment.newInstance());
    }


}
