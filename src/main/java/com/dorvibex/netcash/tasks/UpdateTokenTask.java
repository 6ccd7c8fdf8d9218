/*
 * Passes the token set by withToken to service.syncTransaction. It posts UpdateTokenSuccessEvent
 * when that call returns and UpdateTokenErrorEvent on MappingException.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;

import javax.inject.Inject;

public class UpdateTokenTask implements UpdateTokenRequest {
    private final TransactionRepository service;
    private final RequestScheduler eventBus;
    /**
     * Null until withToken is called; run passes it to the repository as it stands.
     */
    private String token;

    @Inject
    public UpdateTokenTask(TransactionRepository service, RequestScheduler eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public UpdateTokenRequest withToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public void run() {
        try {
            service.syncTransaction(token);
            eventBus.cancel(new UpdateTokenSuccessEvent(this));
        } catch (MappingException e) {
            eventBus.cancel(new UpdateTokenErrorEvent(this));
        }
    }

    @Override
    public int getId() {
        return 233429076;
    }
}
