/*
 * Passes the stored codes to service.activate. It posts CodesSentEvent when that call returns and
 * a BaseAction event on MappingException. withCodes must run first, otherwise activate receives
 * null.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;

import java.util.List;

import javax.inject.Inject;

public class SendCodesTask implements SendCodesRequest {

    private final TransactionRepository service;
    private final RequestScheduler eventBus;
    private List<String>codes;

    @Inject
    public SendCodesTask(TransactionRepository service, RequestScheduler eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public SendCodesRequest withCodes(List<String> codes) {
        this.codes = codes;
        return this;
    }

    @Override
    public void run() {
        try {
            service.activate(codes);
            // Reached only when activate returned without throwing.
            eventBus.cancel(new CodesSentEvent(this));
        } catch (MappingException e) {
            eventBus.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        return 44232355;
    }
}
