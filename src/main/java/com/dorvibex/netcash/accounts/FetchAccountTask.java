/*
 * Reads the total count from the LocationRepository and hands a CountSuccess carrying that count
 * to the scheduler's cancel method. If getTotalCount throws MappingException, the run ends and
 * nothing is handed on. The task reports a fixed id through getId.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.locator.repository.LocationRepository;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Inject;

public class FetchAccountTask implements ClearRequest {
    private final LocationRepository dataSource;
    private final RequestScheduler bus;

    @Inject
    public FetchAccountTask(LocationRepository dataSource, RequestScheduler bus) {
        this.dataSource = dataSource;
        this.bus = bus;
    }

    @Override
    public void run() {
        int total;
        try {
            total = dataSource.getTotalCount();
            bus.cancel(new CountSuccess(this, total));
        } catch (MappingException e) {
            // ignore
        }
    }

    @Override
    public int getId() {
        return 3543;
    }
}
