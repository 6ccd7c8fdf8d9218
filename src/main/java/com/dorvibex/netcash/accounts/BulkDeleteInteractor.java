/*
 * Runs a batch operation over a list of ids as a task. setSelectedIds stores the ids and returns
 * the task for chaining. run passes the ids to the repository's updateByIds, then reports through
 * the scheduler's cancel method: BulkDeleteSuccess when the call returns, or a BaseAction wrapping
 * this task when it throws a MappingException.
 */
package com.dorvibex.netcash.accounts;

import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.locator.repository.LocationRepository;

public class BulkDeleteInteractor implements BulkDeleteRequest {

    private final LocationRepository repository;
    private final RequestScheduler eventBus;
    /**
     * Unset until setSelectedIds is called, and run passes whatever is stored, null included,
     * straight to the repository.
     */
    private List<Integer> selectedIds;

    @Inject
    public BulkDeleteInteractor(LocationRepository repository, RequestScheduler eventBus) {

        this.repository = repository;
        this.eventBus = eventBus;
    }

    @Override
    public BulkDeleteRequest setSelectedIds(List<Integer> selectedIds) {
        this.selectedIds = selectedIds;
        return this;
    }

    @Override
    public void run() {
        try {
            repository.updateByIds(this.selectedIds);
            eventBus.cancel(new BulkDeleteSuccess(this));
        } catch (MappingException e) {
            eventBus.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        // Fixed task id; BulkArchiveInteractor returns the same value.
        return 5435;
    }
}
