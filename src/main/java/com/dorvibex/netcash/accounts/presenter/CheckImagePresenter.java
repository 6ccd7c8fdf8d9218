/*
 * Shows one transaction's details and, when it is pending, requests its check images and opens
 * them. refreshScreen reads the transaction from the repository, maps it to a GroupItem for the
 * view, and shows or hides the PDF button by its pending state. refreshView, for a pending
 * transaction, calls eventBus.onPause and dispatches the request that the interactor builds. The
 * reply arrives as a SummaryLoadedEvent, which is acted on only when its sequence number matches
 * the held transaction. The `check` field is the state these steps share, so loadCheck must run
 * before an event is handled.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.consult.mapper.TransactionItemMapper;
import com.dorvibex.netcash.data.transactions.GroupItem;
import com.dorvibex.netcash.account.task.AccountDetailInteractor;
import com.dorvibex.netcash.account.task.SummaryLoadedEvent;
import com.dorvibex.netcash.presentation.accounts.view.TransactionDetailView;

import app.actions.ActionHandler;

import javax.inject.Inject;

public class CheckImagePresenter extends BasePresenter<TransactionDetailView> implements ProductDetailView {

    Transaction check;
    private final FavoriteAccounts repository;
    private final TransactionItemMapper mapper;

    private final AccountDetailInteractor scheduler;
    private final ActionHandler eventBus;

    @Inject
    public CheckImagePresenter(PresenterHost host, FavoriteAccounts repository,
                               TransactionItemMapper mapper, AccountDetailInteractor scheduler,
                               ActionHandler eventBus){
        super(host);
        this.repository = repository;
        this.mapper = mapper;
        this.scheduler = scheduler;
        this.eventBus = eventBus;
    }

    private void loadCheck() {
        try{
            // A SilentException from any step in this block is swallowed, so the view keeps its
            // earlier content and check may stay null.
            check = repository.getTokenInfo();
            GroupItem item = mapper.map(check);
            view.showDetails(item);
            if(check.isPending()){
                view.showPdfButton();
            } else {
                view.hidePdfButton();
            }
        } catch (SilentException ignored) {

        }
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        loadCheck();
    }

    @Override
    public void prepareBinding() {
        setItems(scheduler);
    }

    public void onEventMainThread(SummaryLoadedEvent event) {
        // Events for other transactions are ignored. This reads check without a null test, so it
        // relies on loadCheck having set it.
        if(event.getStatus().getSequenceNumber() == check.getSequenceNumber()){
            eventBus.onDestroy();
            dispatchCommand(event);
            // An error is shown when no summary arrived or it has neither a front nor a back
            // image.
            if (event.getSummary() == null || (event.getSummary().getSecondary() == null && event.getSummary().getPrimary() == null)) {
                view.showMessage("frontImage and backImage are null");
            }else {
                repository.setProfileInfo(event.getSummary());
                view.openCheckImage();
            }
        }
    }

    @Override
    public void refreshView() {
        // Only a loaded, pending transaction triggers a request; if loading failed, check is null
        // and nothing is sent.
        if(check != null && check.isPending()){
            eventBus.onPause();
            dispatchItem(scheduler.setSelectedAccount(check));
        }
    }

}
