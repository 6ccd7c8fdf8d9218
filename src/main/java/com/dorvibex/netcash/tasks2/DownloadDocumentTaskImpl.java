/*
 * Fetches account details from the check repository for the current page, saves a file from the
 * first returned Party through PdfUtils, and hands the outcome to the scheduler's cancel method as
 * an event. A FileResult carries the saved file. BaseAction covers both an empty result and a
 * MappingException, so a listener cannot tell those two cases apart.
 */
package com.dorvibex.netcash.tasks2;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository;
import com.dorvibex.netcash.domain.entities.report.Party;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import app.pdf.PdfUtils;

public class DownloadDocumentTaskImpl implements DownloadDocumentTask {

    private final CheckRepository repository;
    private final PdfUtils fileStore;
    private final RequestScheduler dispatcher;
    /**
     * Sent to the repository as a decimal string through String.valueOf, so page 3 becomes "3".
     */
    private int page;

    @Inject
    public DownloadDocumentTaskImpl(CheckRepository repository, PdfUtils fileStore,
                                    RequestScheduler dispatcher) {
        this.fileStore = fileStore;
        this.dispatcher = dispatcher;
        this.repository = repository;
    }

    @Override
    public void run() {
        try {
            List<Party> details = repository.getAccountDetails(String.valueOf(page));
            if (details.isEmpty()) {
                dispatcher.cancel(new BaseAction(this));
                return;
            }
            // Only the first Party is used. An empty list posts BaseAction instead.
            File file = fileStore.saveFile(details.get(0).getId(), null, details.get(0).getName());
            dispatcher.cancel(new FileResult(this, file));
        }catch (MappingException e){
            dispatcher.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        // A constant identifier that differs from the ids of the other tasks in this package.
        return 406;
    }
}
