/*
 * Reads an integer from TransactionRepository.getOffset and reports it to the scheduler as a
 * CountLoadedTask event. A MappingException sends an AccountSearchErrorTask instead.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import javax.inject.Inject;

public class CountLoadTask implements CountTask {

    private final TransactionRepository countRepository;
    private final RequestScheduler taskRunner;

    @Inject
    public CountLoadTask(
            TransactionRepository countRepository,
            RequestScheduler taskRunner) {
        this.countRepository = countRepository;
        this.taskRunner = taskRunner;
    }

    @Override
    public void run() {
        try {
            // The value from getOffset is passed on unchanged as the count.
            int count = countRepository.getOffset();
            taskRunner.cancel(new CountLoadedTask(this, count));
        } catch (MappingException e) {
            taskRunner.cancel(new AccountSearchErrorTask(this));
        }
    }

    @Override
    public int getId() {
        // Fixed identifier for this task type.
        return 11122112;
    }

}
