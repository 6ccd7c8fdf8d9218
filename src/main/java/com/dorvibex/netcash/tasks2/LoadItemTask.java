/*
 * Loads one record from AccountRepository by the id set through setPage and publishes it to the
 * scheduler. run sends an ItemResult holding the record, or a BaseAction when the repository
 * throws MappingException.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Inject;

import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.account.repository.AccountRepository;
import com.dorvibex.netcash.domain.entities.report.ReportRecord;

public class LoadItemTask implements PageTask {
    private final RequestScheduler eventBus;
    private final AccountRepository repository;
    private int itemId;

    @Inject
    public LoadItemTask(RequestScheduler eventBus, AccountRepository repository) {
        this.eventBus = eventBus;
        this.repository = repository;
    }

    @Override
    public PageTask setPage(int id) {
        // Call before run; otherwise itemId keeps its default of 0 and that id is requested.
        this.itemId = id;
        return this;
    }

    @Override
    public void run() {
        try {
            ReportRecord account = this.repository.getAccount(this.itemId);
            eventBus.cancel(new ItemResult(this, account));
        } catch (MappingException me) {
            eventBus.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        // Fixed value, the same for every instance whatever id was set.
        return 787905665;
    }
}
