/*
 * Walks through the contracts stored in the session progress one at a time, requests options for
 * each, and picks a default answer for each contract; once all are done, it shows the per-contract
 * reports with the answers. refreshScreen starts at index 0. Each ListResultTask result records an
 * answer and appends a report, then either requests the next contract or, after the last one,
 * calls view.showFilters. showMessage lets the view overwrite an answer, and showProgress submits
 * every contract with the answers map. A DualListResult stores the two returned lists in the
 * session and opens the result screen.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.tasks2.DataLoadRequest;
import com.dorvibex.netcash.tasks2.DualListResult;
import com.dorvibex.netcash.tasks2.EmptyResult;
import com.dorvibex.netcash.tasks2.ListResultSink;
import com.dorvibex.netcash.tasks2.ListResultTask;
import com.dorvibex.netcash.tasks2.NoDataResult;
import com.dorvibex.netcash.tasks2.ReturnReasonsFailedEvent;
import com.dorvibex.netcash.domain.entities.report.CheckItem;
import com.dorvibex.netcash.domain.entities.report.StringPair;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.domain.entities.records.Entity;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.presentation.reports.view.ReportFilterSummaryView;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.report.mapping.ReportDescriptionMapper;
import com.dorvibex.netcash.feature.report.model.ReturnReason;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Handles the presentation layer logic for report list
 */
public class ReportSubmitPresenter extends BasePresenter<ReportFilterSummaryView> implements ReportPresenterContract {

    private final SessionState operativeSession;
    private final ReportDescriptionMapper reportAssembler;
    private final ActionHandler eventBus;
    private final SessionStore reportIdProvider;
    private final ReportNavigator navigator;
    private final ListResultSink reportRepository;
    private final DataLoadRequest reportQueries;
    private final ResourceProvider resources;
    /**
     * Read once in the constructor and cast to Contract wherever it is used, so every element must
     * be a Contract or a ClassCastException follows.
     */
    private List<? extends Entity> items;
    private List<ReturnReason> reportResults;
    /**
     * Index of the contract whose request is outstanding; each ListResultTask result is matched to
     * a contract by this index, not by its content.
     */
    private int currentIndex;
    /**
     * Maps contract id to the chosen value; refreshScreen does not clear it, so earlier entries
     * stay unless they are overwritten.
     */
    private HashMap<String, String> answers;

    @Inject
    public ReportSubmitPresenter(PresenterHost viewHost, SessionState operativeSession
            , SessionStore reportIdProvider, ActionHandler eventBus, ReportDescriptionMapper reportAssembler, ResourceProvider resources, ReportNavigator navigator, DataLoadRequest reportQueries, ListResultSink reportRepository) {
        super(viewHost);
        this.operativeSession = operativeSession;
        this.reportIdProvider = reportIdProvider;
        this.eventBus = eventBus;
        this.reportAssembler = reportAssembler;
        this.reportRepository=reportRepository;
        this.reportQueries = reportQueries;
        this.resources=resources;
        this.navigator=navigator;
        answers=new HashMap<>();
        items=operativeSession.getProgress().getBanks();
    }

    /**
     * The type flags compare the owner tax id ignoring case, so "check" or "DEBIT" also match; any
     * other value leaves both flags false.
     */
    private void requestItemReport(Contract item) {
        String lang=reportIdProvider.getCurrentLanguage();
        List<String> pkAudit=new ArrayList<>();

        for(CheckItem checkItem:item.getParticipants()){
            pkAudit.add(checkItem.getId());
        }
        boolean isCheck = item.getOwnerTaxId().equalsIgnoreCase("CHECK");
        boolean isDebit = item.getOwnerTaxId().equalsIgnoreCase("Debit");

        eventBus.onPause();
        dispatchItem(reportQueries.filter(lang,pkAudit,isCheck,isDebit));
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        reportResults=new ArrayList<>();
        currentIndex=0;
        // items must not be empty, because get(0) on an empty list throws
        // IndexOutOfBoundsException.
        requestItemReport((Contract) items.get(0));
    }



    @Override
    public void prepareBinding() {

        setItems(reportQueries,reportRepository);
    }

    /**
     * Overwrites any default answer that the ListResultTask handler set for that contract.
     */
    @Override
    public void showMessage(String contractId, String accountName) {
        answers.put(contractId, accountName);
    }

    @Override
    public void onClose(){
        navigator.home();
    }

    public void onEventMainThread(ListResultTask result){
        dispatchCommand(result);

        eventBus.onDestroy();

        Contract item = (Contract) items.get(currentIndex);
        String currentCurrency = item.getCurrency();

        List<StringPair> filters =result.getItems();

        // The default answer is the first pair's first value. When the contract has a currency,
        // every pair whose second value equals it, ignoring case, overwrites that default, so the
        // last match wins. For example, pairs (A, USD) and (B, EUR) with currency "eur" give B,
        // while currency "GBP" keeps A.
        if (filters!=null && filters.size() > 0){
            answers.put(item.getId(), result.getItems().get(0).getFirst());

            if (currentCurrency != null){
                for(StringPair filter : filters){
                    if (filter.getSecond().equalsIgnoreCase(currentCurrency)) {
                        answers.put(item.getId(), filter.getFirst());
                    }
                }
            }
        }

        // A report is added even when filters is null or empty, so reportResults keeps exactly one
        // entry per contract.
        this.reportResults.add(this.reportAssembler.toReport(item, filters));

        this.currentIndex++;
        // With three contracts, requests go out for indexes 0, 1 and 2, and the third result
        // triggers showFilters.
        if (this.currentIndex < this.items.size()){
            this.requestItemReport((Contract) this.items.get(this.currentIndex));
        }
        else{
            view.showFilters(this.reportResults, this.answers);
        }
    }


    /**
     * Submits every contract, cast from items, together with the current answers map, after
     * calling onPause.
     */
    @Override
    public void showProgress(){
        eventBus.onPause();

        List<Contract> contracts= new ArrayList<>();
        for(Entity acc:items){
            contracts.add((Contract)acc);
        }
        dispatchItem(reportRepository.deliver(contracts,answers));
    }

    public void onEventMainThread(ReturnReasonsFailedEvent item){
        dispatchCommand(item);
        eventBus.onDestroy();
        view.showError(this.resources.getString(R.string.error));
    }

    /**
     * Handles the submit result. Stores the returned data and opens the result screen
     *
     * @param item the result of the submit task
     */
    public void onEventMainThread(DualListResult item){
        dispatchCommand(item);
        eventBus.onDestroy();
        // Both returned lists are written to the session progress before navigation begins.
        operativeSession.getProgress().setChecks(item.getPrimary());
        operativeSession.getProgress().setSelectedChecks(item.getSecondary());
        navigator.openPositivePayReturnResult();
    }

    public void onEventMainThread(NoDataResult item){
        dispatchCommand(item);
        eventBus.onDestroy();
        view.showError(this.resources.getString(R.string.error));
    }

    public void onEventMainThread(EmptyResult item){
        dispatchCommand(item);
        eventBus.onDestroy();
        // An EmptyResult shows the approval-rights message, not the generic error used by the
        // other two failure handlers.
        view.showError(this.resources.getString(R.string.please_contact_your_administrator_for_approval_rights));
    }

}
