/*
 * Loads the transfer details for one account entry and reports the outcome as an event. A caller
 * sets the entry with setRequest, and run then asks the paged data source for its summary. It
 * passes either a DetailAction with the result or a ResumeFailedAction to the scheduler's cancel
 * method.
 */
package com.dorvibex.netcash.n.c.o.checks;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.checks.AccountInfo;
import com.dorvibex.netcash.domain.entities.checks.TransferDetails;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.paging.repository.PagedDataSource;

public class ResumeDetailRunnable implements ResumeDetailTask {
    private AccountInfo request;
    private final RequestScheduler executor;
    private final PagedDataSource dataSource;

    @Inject
    public ResumeDetailRunnable(RequestScheduler requestscheduler, PagedDataSource pageddatasource) {
        executor = requestscheduler;
        dataSource = pageddatasource;
    }

    /**
     * Must be called before run, which passes the stored entry straight to the data source; it
     * returns this so calls can chain.
     */
    @Override
    public ResumeDetailTask setRequest(AccountInfo checkpayment) {
        request = checkpayment;
        return this;
    }

    @Override
    public void run() {
        try {
            TransferDetails transferdetails = dataSource.getSummary(request);
            executor.cancel(new DetailAction(this, transferdetails));
        } catch (MappingException mappingexception) {
            // Only MappingException is turned into a failure event; any other exception from the
            // data source leaves run.
            executor.cancel(new ResumeFailedAction(this));
        }
    }

    @Override
    public int getId() {
        // Fixed id for this task type, returned by every instance.
        return 544532;
    }
}
