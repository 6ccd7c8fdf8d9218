/*
 * Loads one Message by id as a task. setRecordId stores the id, and run fetches the message with
 * the repository's getById. It then sends a LoadDetailSuccess to the scheduler's cancel method, or
 * a BaseAction wrapping this task if a MappingException is thrown.
 */
package com.dorvibex.netcash.accounts;

import javax.inject.Inject;

import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.locator.repository.LocationRepository;
import com.dorvibex.netcash.domain.entities.message.Message;

public class LoadDetailInteractor implements LoadDetailRequest {

    private final LocationRepository repository;
    private final RequestScheduler eventBus;
    /**
     * Stays 0 if setRecordId is never called; run also passes this same value to LoadDetailSuccess
     * as its index.
     */
    private int recordId;

    @Inject
    public LoadDetailInteractor(LocationRepository repository, RequestScheduler eventBus) {

        this.repository = repository;
        this.eventBus = eventBus;
    }

    @Override
    public LoadDetailRequest setRecordId(int recordId) {

        this.recordId = recordId;
        return this;
    }

    @Override
    public void run() {
        try {
            Message detail = repository.getById(recordId);
            // The event is built only after getById returns, so a MappingException skips it and
            // only the BaseAction is sent.
            eventBus.cancel(new LoadDetailSuccess(this, detail, recordId));
        } catch (MappingException e) {
            eventBus.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        return 565;
    }
}
