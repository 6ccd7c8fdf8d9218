/*
 * Loads one statement by the stored id from StatementRepository and posts it as a SingleItemResult
 * through the scheduler, or posts a BaseAction when the repository throws MappingException.
 * setPageSize must be called before run to choose the statement.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Inject;

public class EntityLoadTask implements IndexSelector {

    @Inject
    public EntityLoadTask(com.dorvibex.netcash.scheduling.RequestScheduler bus,
                          com.dorvibex.netcash.data.repository.reports.statements.StatementRepository entityStore) {
        this.bus = bus;
        this.entityStore = entityStore;
    }

    @Override
    public IndexSelector setPageSize(int id) {
        // The value is stored as the statement id that run passes to findStatement; it stays 0 if
        // never set.
        this.id = id;
        return this;
    }

    private final com.dorvibex.netcash.scheduling.RequestScheduler bus;
    private final com.dorvibex.netcash.data.repository.reports.statements.StatementRepository entityStore;
    private int id;

    @Override
    public void run() {
        try {
            com.dorvibex.netcash.domain.entities.report.Transaction entity = entityStore.findStatement(id);
            bus.cancel(new SingleItemResult(this, entity));
        } catch (com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException e) {
            bus.cancel(new com.dorvibex.netcash.interactor.tasks.common.BaseAction(this));
        }
    }

    @Override
    public int getId() {
        return 323232342;
    }
}
