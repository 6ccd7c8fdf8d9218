/*
 * Drives the beneficiary list of the session's pending transaction. refreshScreen copies the
 * session's source items into the pending list, maps each one to a DetailRow that remembers its
 * index, sorts the rows by the header's order and shows them; filterBeneficiaries redoes the
 * mapping over the pending list with a text match. A click uses the remembered index to mark one
 * pending item and open the detail fragment, and that mark makes the next refresh reuse the
 * pending list instead of copying it again. onContinue and the BaseActionTwo handler save the
 * pending items and dispatch a request built from the session query, which the ReversalMessage
 * handler stores.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.domain.entities.payment.NameFilter;
import com.dorvibex.netcash.domain.entities.payment.SortOptions;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.domain.entities.transaction.WireTransactionItem;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.mapper2.TransactionItemMapper;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.payment.resume.BaseActionTwo;
import com.dorvibex.netcash.payment.resume.NamedBaseAction;
import com.dorvibex.netcash.payment.resume.PaymentRequestBuilder;
import com.dorvibex.netcash.payment.resume.ReversalCancelled;
import com.dorvibex.netcash.payment.resume.ReversalDescription;
import com.dorvibex.netcash.payment.resume.ReversalMessage;
import com.dorvibex.netcash.payment.resume.ReversalTypeSelector;
import com.dorvibex.netcash.payment.resume.WrappedTask;
import com.dorvibex.netcash.payment.resume.AccountTask;
import com.dorvibex.netcash.presentation.operate.model.DetailRow;
import com.dorvibex.netcash.presentation.operate.view.BeneficiariesView;
import com.dorvibex.netcash.presentation.operate.view.BeneficiaryDetailFragment;
import com.dorvibex.netcash.presentation.operate.view.smb.BeneficiarySelectorActivity;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

/**
 * Presenter for the beneficiaries list of the current transaction.
 */
public class BeneficiaryPresenter extends BasePresenter<BeneficiariesView> implements
        BeneficiaryView
{

    /**
     * Shared session: getPending holds the source items, the working copies and the clicked-item
     * mark, and getQuery holds the value saveBeneficiaries sends.
     */
    private final SessionHolder transactionModel;
    /**
     * Built here rather than injected, so each presenter starts with its own default sort, which
     * sortRows and every NameFilter read.
     */
    private final SortOptions totals;
    private final FragmentFlowContract router;
    private final ActivityNavigator activityNavigator;
    private final ResourceProvider stringResources;
    private final TransactionItemMapper beneficiaryMapper;
    private final ReversalTypeSelector beneficiaryUseCase;
    private final PaymentRequestBuilder resultMapper;
    /**
     * Gets onPause before requests are dispatched, and onDestroy in each result handler except the
     * BaseActionTwo one.
     */
    private final ActionHandler analytics;
    /**
     * Its card receives the source items before the selector activity opens.
     */
    private final SessionState transactionEvents;
    private final AccountTask viewFactory;
    /**
     * The last search text, which the header's taps show the list with again.
     */
    private String searchText = "";

    @Inject
    public BeneficiaryPresenter(
            PresenterHost presenter,
            FragmentFlowContract router,
            ActivityNavigator activityNavigator,
            ResourceProvider stringResources,
            TransactionItemMapper beneficiaryMapper,
            SessionHolder transactionModel,
            ReversalTypeSelector beneficiaryUseCase,
            PaymentRequestBuilder resultMapper,
            ActionHandler analytics,
            SessionState transactionEvents,
            AccountTask viewFactory) {
        super(presenter);
        this.transactionModel = transactionModel;
        this.totals = new SortOptions();
        this.router = router;
        this.activityNavigator = activityNavigator;
        this.stringResources = stringResources;
        this.beneficiaryMapper = beneficiaryMapper;
        this.beneficiaryUseCase = beneficiaryUseCase;
        this.resultMapper = resultMapper;
        this.analytics = analytics;
        this.transactionEvents = transactionEvents;
        this.viewFactory = viewFactory;
    }


    /**
     * The header has already changed the sort when it calls onResume (order) or onPause
     * (criteria), so both show the list again in the new order.
     */
    @Override
    public void onResume() {
        filterBeneficiaries(searchText);
    }

    @Override
    public void onPause() {
        filterBeneficiaries(searchText);
    }

    /**
     * Orders the rows by their key, the name they show, ignoring case, as the header's sort says;
     * every key must be non-null, as the search needs. Each row keeps its position, so a click
     * still indexes the pending list.
     */
    private void sortRows(List<DetailRow> rows) {
        // Keys are lowercased with the default locale before comparing, so "adam" sorts before
        // "Bob" in ascending order, though a plain compareTo would put "Bob" first.
        Comparator<DetailRow> byName = (origin, joint) -> origin.getKey().toLowerCase(Locale.getDefault())
                .compareTo(joint.getKey().toLowerCase(Locale.getDefault()));
        // Only DESC reverses; any other order sorts ascending. Collections.sort is stable, so rows
        // with equal lowercased names keep their mapping order, which is their position.
        Collections.sort(rows, totals.getSort().getOrder() == SortOrder.DESC ? Collections.reverseOrder(byName) : byName);
    }

    private Boolean isSmbEmployee() {
        // The result picks the empty state in refreshScreen and an extra analytics call in
        // onContinue.
        return transactionModel.getLoanStatus() == TransactionBase.TransactionCategory.SMB_EMPLOYEE;
    }

    private void saveBeneficiaries() {
        try {
            // The current list takes the pending items, the pending list is restored from its own
            // items, and only then is the query read; a SilentException at any step skips the
            // rest, so the lists can be stored with no request dispatched.
            transactionModel.getCurrent().restoreItems(transactionModel.getPending().getPendingItems());
            transactionModel.getPending().restoreItems(transactionModel.getPending().getPendingItems());
            final String accountNumber = transactionModel.getQuery();
            dispatchItem(resultMapper.withAccountNumber(accountNumber));
        } catch (final SilentException error) {
            view.showMessage("error beneficiaries model info is not storaged");
        }
    }

    @Override
    public void openBeneficiarySelector() {
        try {
            // Passes the source items from getItems, not the working copies; a failure here is
            // ignored and the selector still opens.
            transactionEvents.getCard().setItems(new KeyedList<>(transactionModel.getPending().getItems()));
        }catch (SilentException err){}
        activityNavigator.startActivity(BeneficiarySelectorActivity.class);
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();

        if (isSmbEmployee()){
            view.showEmptyState();
        }else{
            view.showContent();
        }

        // items stays null only when reading the pending list throws before the ArrayList is
        // assigned; then no rows are shown.
        List<TransactionItem> items = null;
        try {
            List<TransactionItem> pendingItemsList = transactionModel.getPending().getItems();
            items = new ArrayList<>();
            // A mark set by onBeneficiaryClicked keeps the working copies instead of copying
            // getItems again; clearing it lets the next refresh copy afresh.
            if(transactionModel.getPending().getPendingItem() != null) {

                items = transactionModel.getPending().getPendingItems();
                transactionModel.getPending().setPendingItem(null);

            }else if(pendingItemsList != null && pendingItemsList.size()>0) {

                // The first element picks the copy constructor for the whole list, so if it is a
                // WireTransactionItem every element must be one, or the cast throws
                // ClassCastException.
                if(pendingItemsList.get(0) instanceof WireTransactionItem)
                    for (TransactionItem item : pendingItemsList)
                        items.add(new WireTransactionItem((WireTransactionItem) item));
                else
                    for (TransactionItem item : pendingItemsList)
                        items.add(new TransactionItem(item));

            }
            // A null or empty source list stores an empty list. The copies are the pending items
            // that the rows, the clicks, the filter and onContinue read.
            transactionModel.getPending().setPendingInstallments(items);
        }catch (SilentException error){
        }

        // Each row records its index before sorting, so it still points into the pending list: for
        // items [Zed, amy] the positions are 0 and 1, ascending order shows amy first, and a click
        // on it reads index 1.
        ArrayList<DetailRow> itemsArray = new ArrayList<>();
        if(items!=null) {
            view.showError(items.size() + " beneficiaries");
            for (int i = 0; i < items.size(); i++) {
                DetailRow row = beneficiaryMapper.map(items.get(i));
                row.setPosition(i);
                itemsArray.add(row);
            }

            sortRows(itemsArray);
            final NameFilter filter = new NameFilter(totals.getSort(), stringResources);
            view.showItems(itemsArray, filter);
        }
        try {
            // The value is unused; the call only tests for a query. When it throws, the product's
            // transaction type picks the selection request to dispatch, and the ReversalMessage
            // handler later stores the query.
            transactionModel.getQuery();
        }catch(SilentException e){
            analytics.onPause();
            final TransactionBase.TransactionType transactionType = transactionModel.getProduct().getTransactionType();
            dispatchItem(beneficiaryUseCase.selectType(transactionType));
        }
    }

    @Override
    public void prepareBinding() {
        setItems(beneficiaryUseCase,viewFactory,resultMapper);
    }

    @Override
    public void onBeneficiaryClicked(DetailRow item) {
        try {
            // The position is an index into the pending list, not a place on screen; the mark
            // stored here makes the next refreshScreen keep the pending list.
            TransactionItem current = transactionModel.getPending().getPendingItems().get(item.getPosition());
            transactionModel.getPending().setPendingItem(current);
        }catch (SilentException err){}
        router.addFragment(BeneficiaryDetailFragment.newInstance());
    }

    @Override
    public void onContinue() {
        try {
            List<TransactionItem> transactionItemList = transactionModel.getPending().getPendingItems();
            // An empty list saves nothing and shows no message.
            if(!transactionItemList.isEmpty()) {
                boolean hasNotErrors = true;
                for(TransactionItem item:transactionItemList){
                    // One NaN amount blocks the save: for amounts 10.0, NaN and 5.0 the loop stops
                    // at the second item and the fill-in message is shown.
                    if(item.getAccount().getAmount().isNaN()){
                        hasNotErrors = false;
                        break;
                    }
                }
                if(hasNotErrors){
                    analytics.onPause();
                    // SMB employees get a second analytics.onPause; both paths end in the same
                    // save.
                    if(isSmbEmployee()){
                        analytics.onPause();
                        saveBeneficiaries();
                        return;
                    }
                    saveBeneficiaries();
                }else{
                    view.showMessage(stringResources.getString(R.string.please_fill_employees_amount));
                }
            }

        }catch (SilentException error){
            view.showMessage("error beneficiaries model info is not storaged");
        }
    }

    @Override
    public void filterBeneficiaries(String filter) {
        // Stored before the view check, so a filter set while no view is attached is still applied
        // by the next onResume or onPause.
        searchText = filter;
        if (view!=null) {
            try {
                // Reads the working copies as they stand, without the copy from getItems that
                // refreshScreen makes.
                List<TransactionItem> items = transactionModel.getPending().getPendingItems();
                ArrayList<DetailRow> itemsArray = new ArrayList<>();
                if(items!=null) {
                    view.showError(items.size() + " beneficiaries");
                    for (int i = 0; i < items.size(); i++) {
                        DetailRow row = beneficiaryMapper.map(items.get(i));
                        row.setPosition(i);
                        // The match is case-sensitive on key or value: filter "an" keeps "Dana"
                        // but not "Ann", and an empty filter keeps every row. Positions are set
                        // before filtering, so a kept row still holds its index in the full list.
                        if (row.getKey().contains(filter) || row.getValue().contains(filter)) {
                            itemsArray.add(row);
                        }
                    }

                    sortRows(itemsArray);
                    final NameFilter filterObj = new NameFilter(totals.getSort(), stringResources);
                    view.showItems(itemsArray, filterObj);
                }
            } catch (SilentException err) {
            }
        }
    }

    @Override
    public void onClose() {
        try {
            // Replaces the source list with a new empty list; the navigator confirms even if that
            // fails.
            transactionModel.getPending().setItems(new ArrayList<TransactionItem>());
        } catch (SilentException error) {
        }
        activityNavigator.confirm();
    }

    /**
     * Of the result handlers, only this one also calls activityNavigator.confirm, as onClose does.
     */
    public void onEventMainThread(WrappedTask content){
        dispatchCommand(content);
        analytics.onDestroy();
        activityNavigator.confirm();
    }

    public void onEventMainThread(NamedBaseAction content){
        dispatchCommand(content);
        analytics.onDestroy();
    }

    public void onEventMainThread(ReversalDescription content){
        dispatchCommand(content);
        analytics.onDestroy();
        view.showMessage(content.getDescription());
    }

    public void onEventMainThread(ReversalCancelled content){
        dispatchCommand(content);
        analytics.onDestroy();
        view.showMessage("error getting model info!");
    }

    public void onEventMainThread(ReversalMessage content){
        dispatchCommand(content);
        analytics.onDestroy();
        // Stores the message as the session query that refreshScreen tests and saveBeneficiaries
        // sends.
        transactionModel.setQuery(content.getMessage());
    }

    public void onEventMainThread(BaseActionTwo content){
        dispatchCommand(content);
        // Saves like onContinue, but without its empty-list and NaN checks.
        analytics.onPause();
        saveBeneficiaries();
    }

}
