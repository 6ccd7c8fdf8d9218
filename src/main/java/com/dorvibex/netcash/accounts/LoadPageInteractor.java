/*
 * Loads a page of Attachment items as a task. setPage stores the page number, and run calls the
 * repository's getItemDetails with it. run then sends a LoadPageSuccess with the items and the
 * page to the scheduler's cancel method. Any exception, whether a MappingException or another
 * kind, leads to a BaseAction wrapping this task instead.
 */
package com.dorvibex.netcash.accounts;

import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.locator.repository.LocationRepository;
import com.dorvibex.netcash.domain.entities.message.Attachment;

public class LoadPageInteractor implements LoadPageRequest {

    private final LocationRepository repository;
    private final RequestScheduler eventBus;
    /**
     * Stays 0 if setPage is never called.
     */
    private int page;

    @Inject
    public LoadPageInteractor(LocationRepository repository, RequestScheduler eventBus) {

        this.repository = repository;
        this.eventBus = eventBus;
    }

    @Override
    public LoadPageRequest setPage(int page) {

        this.page = page;
        return this;
    }

    @Override
    public void run() {
        try {
            List<Attachment> items = repository.getItemDetails(page);
            eventBus.cancel(new LoadPageSuccess(this, items, page));
        } catch (MappingException e) {
            eventBus.cancel(new BaseAction(this));
        } catch (Exception e) {
            eventBus.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        return 245;
    }
}
