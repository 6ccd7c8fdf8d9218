/*
 * Loads a page of Message records as a task. setPage and setPageIndex both write the same page
 * field. run fetches that page with the repository's getPage and then always sends a
 * LoadRecordsSuccess to the scheduler's cancel method.
 */
package com.dorvibex.netcash.accounts;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.locator.repository.LocationRepository;
import com.dorvibex.netcash.domain.entities.message.Message;

public class LoadRecordsInteractor implements PageRequest {

    private final LocationRepository repository;
    private final RequestScheduler eventBus;
    /**
     * Stays 0 until either setter is called; the last call wins, whichever setter it is.
     */
    private int page;

    @Inject
    public LoadRecordsInteractor(LocationRepository repository, RequestScheduler eventBus) {

        this.repository = repository;
        this.eventBus = eventBus;
    }

    @Override
    public PageRequest setPage(int page) {

        this.page = page;
        return this;
    }

    @Override
    public PageRequest setPageIndex(int pageIndex) {
        this.page = pageIndex;
        return this;
    }

    @Override
    public void run() {
        List<Message> records;

        try { records = repository.getPage(page); }
        catch (MappingException e) { records = new ArrayList<>(); }

        eventBus.cancel(new LoadRecordsSuccess(this, records));
    }

    @Override
    public int getId() {
        return 341;
    }
}
