/*
 * Deletes repository entries whose ids are in the given codes and reports the result as an event.
 * It posts CodesSavedEvent after the deletion and a BaseAction when it throws MappingException.
 * withCodes must be called before run.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;

import java.util.List;

import javax.inject.Inject;

public class SaveCodesTask implements SaveCodesRequest{
    private final TransactionRepository service;
    private final RequestScheduler eventBus;
    private List<String>codes;
    private boolean forceRefresh=false;

    @Inject
    public SaveCodesTask(TransactionRepository service, RequestScheduler eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public SaveCodesRequest withCodes(List<String> codes) {
        // Cleared on every withCodes call, so run takes the deleteByIds path with the codes just
        // given.
        this.forceRefresh=false;
        this.codes = codes;
        return this;
    }

    @Override
    public void run() {
        try {
            if(forceRefresh){
                service.deleteAll();
            }else{
                service.deleteByIds(codes);
            }
            // Posted only after the delete call has returned.
            eventBus.cancel(new CodesSavedEvent(this));
        } catch (MappingException e) {
            eventBus.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        return 99123436;
    }
}
