/*
 * Looks up one branch by name in the branch repository and reports the outcome as an event: the
 * found branch on success, a failure event otherwise. withBranchName must be called before run,
 * because run passes the stored name straight to findById.
 */
package com.dorvibex.netcash.location;

import com.dorvibex.netcash.branches.BranchRepository;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.poi.xml.Poi;

import javax.inject.Inject;

public class BranchLookupTask implements BranchLookup {
    private final RequestScheduler eventBus;
    private final BranchRepository branchRepository;
    private String branchName;

    @Inject
    public BranchLookupTask(RequestScheduler eventBus, BranchRepository branchRepository) {
        this.eventBus = eventBus;
        this.branchRepository = branchRepository;
    }

    @Override
    public BranchLookup withBranchName(String branchName) {
        this.branchName = branchName;
        return this;
    }

    @Override
    public void run() {
        // Stays null when the repository throws or finds nothing; either case leads to
        // BranchLookupFailedEvent, sent once.
        Poi branch = null;

        try {
            branch = branchRepository.findById(branchName);
        } catch (MappingException e) {
            // A mapping error ends the run here, so the failure event is the only event this run
            // sends.
            eventBus.cancel(new BranchLookupFailedEvent(this));
            return;
        }

        // A null result from findById is reported the same way as a mapping error.
        if (branch == null) {
            eventBus.cancel(new BranchLookupFailedEvent(this));
        } else {
            eventBus.cancel(new BranchFoundEvent(this, branch));
        }
    }

    @Override
    public int getId() {
        return 937;
    }
}
