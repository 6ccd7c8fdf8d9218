/*
 * Loads pending entries from StatementRepository and reports them as a ProductsLoadedEvent. If the
 * repository throws MappingException, it reports a BaseAction instead. Other exceptions are not
 * caught and leave run.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.data.repository.statement.StatementRepository;
import com.dorvibex.netcash.domain.entities.users.Device;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import java.util.List;

import javax.inject.Inject;

public class LoadListTask implements LoadListTag {
    private final RequestScheduler scheduler;
    private final StatementRepository repository;

    @Inject
    public LoadListTask(RequestScheduler scheduler, StatementRepository repository) {
        this.scheduler = scheduler;
        this.repository = repository;
    }

    @Override
    public void run() {
        try {
            // The list is passed on as returned, so an empty list still yields a
            // ProductsLoadedEvent.
            List<Device> list = repository.loadPendingPages();
            scheduler.cancel(new ProductsLoadedEvent(this, list));
        } catch (MappingException ex) {
            scheduler.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        return 883;
    }
}
