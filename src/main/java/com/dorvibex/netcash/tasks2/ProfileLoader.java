/*
 * Looks up a transfer by reference number and posts the result through taskRunner.cancel. The
 * caller sets the number with withParam before run. A found Movement is posted in an
 * AccountResult, and a MappingException posts a BaseAction instead.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.records.Movement;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.repository.transfer.TransferRepository;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Inject;

public class ProfileLoader implements ChainableStringTask {

    private String referenceNumber;
    private final RequestScheduler taskRunner;
    private final TransferRepository transferRepository;

    @Inject public ProfileLoader(
            RequestScheduler taskRunner,
            TransferRepository transferRepository) {
        this.taskRunner = taskRunner;
        this.transferRepository = transferRepository;
    }

    @Override
    public ChainableStringTask withParam(String value) {
        // Kept until the next withParam call, so reusing one instance repeats the last lookup.
        this.referenceNumber = value;
        return this;
    }

    @Override
    public void run() {
        try {
            Movement transaction = transferRepository.findTransfer(referenceNumber);
            // The Movement is posted as returned by findTransfer, without any check.
            taskRunner.cancel(new AccountResult(this, transaction));
        } catch (MappingException e) {
            taskRunner.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        return 664532342;
    }
}
