/*
 * Loads one account's detail and reports it as an event. A caller sets the id with withAccountId
 * before run. run scans the repository's cached transactions to pick the account type that it
 * passes to fetchDetail. It posts AccountsLoadedEvent when the detail's status is OK, and
 * AccountsLoadErrorEvent for any other status or a mapping failure. The tracker field is filled
 * after construction by LoadAccountTaskInjector.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;
import com.dorvibex.netcash.domain.entities.activity.AlertDetail;
import com.dorvibex.netcash.domain.entities.activity.Transaction;

import app.core.log.Logger;

import java.util.List;

import javax.inject.Inject;

public class LoadAccountTask implements LoadAccountRequest {
    private final TransactionRepository service;
    private final RequestScheduler eventBus;
    /**
     * Read by run; if still null, no cached entry matches and the type stays "S".
     */
    private String accountId;
    @Inject
    Logger tracker;

    @Inject
    public LoadAccountTask(TransactionRepository service, RequestScheduler eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public LoadAccountRequest withAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    @Override
    public void run() {
        try {
            // "S" por defecto; "D" si la cuenta tiene uno de estos productos y el tipo "2" o "9"
            String tipoCuenta = "S";
            List<Transaction> cachedTransactions = service.getCachedTransactions();
            // The loop does not stop at a match, but it only ever changes the value to "D", so one
            // matching entry is enough.
            for(Transaction cuenta:cachedTransactions){
                // The id, getAmount and getDescription comparisons all ignore case.
                if(cuenta.getId().equalsIgnoreCase(accountId) &&
                        (cuenta.getAmount().equalsIgnoreCase("NCBT000001")
                                || cuenta.getAmount().equalsIgnoreCase("NCBT000002")
                                ||  cuenta.getAmount().equalsIgnoreCase("NCBT000003")
                                ||  cuenta.getAmount().equalsIgnoreCase("NCBT000004")
                                ||  cuenta.getAmount().equalsIgnoreCase("NCBT000005")
                                ||  cuenta.getAmount().equalsIgnoreCase("NCBT000010")
                                ||  cuenta.getAmount().equalsIgnoreCase("NCBT000017")
                                ||  cuenta.getAmount().equalsIgnoreCase("NCBT000019")
                                ||  cuenta.getAmount().equalsIgnoreCase("NCBT000020")
                                ||  cuenta.getAmount().equalsIgnoreCase("NCBT000021")
                                ||  cuenta.getAmount().equalsIgnoreCase("NTCH000032")) && (  cuenta.getDescription().equalsIgnoreCase("2") || cuenta.getDescription().equalsIgnoreCase("9"))){
                    tipoCuenta = "D";
                }
            }


            // Example: a cached entry with this id, getAmount "ncbt000003" and getDescription "9"
            // sends "D"; the same entry with description "1" sends "S".
            AlertDetail response = service.fetchDetail(accountId, tipoCuenta);

            // Any other status is reported as a load error, and the fetched detail is not passed
            // on.
            if(response.getSecond().equalsIgnoreCase("OK")){
                eventBus.cancel(new AccountsLoadedEvent(this,response));
            }else{
                eventBus.cancel(new AccountsLoadErrorEvent(this));
            }
        } catch (MappingException e) {
            // A MappingException from the cache read or from fetchDetail produces the same event
            // as a non-OK status.
            eventBus.cancel(new AccountsLoadErrorEvent(this));
        }
    }

    @Override
    public int getId() {
        return 567458708;
    }
}
