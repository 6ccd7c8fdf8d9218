/*
 * Submits the selected Movement to the transfer repository, writes the returned bytes to a file
 * named from the movement's description, and hands a FileNameResult with that file and the
 * returned name to the scheduler. setSelection must be called before run, because run reads the
 * movement directly. A MappingException yields FailedSearchTask instead.
 */
package com.dorvibex.netcash.tasks2;

import java.io.File;

import javax.inject.Inject;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.repository.transfer.TransferRepository;
import com.dorvibex.netcash.domain.entities.report.NamedBytes;
import com.dorvibex.netcash.domain.entities.records.Movement;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import app.file.FileUtils;

public class DownloadItemTaskImpl implements DownloadItemTask {

    private final RequestScheduler dispatcher;
    private final TransferRepository requestParser;
    private final FileUtils fileStore;
    private Movement request;

    @Inject
    public DownloadItemTaskImpl(RequestScheduler dispatcher, TransferRepository requestParser, FileUtils fileStore) {
        this.dispatcher = dispatcher;
        this.requestParser = requestParser;
        this.fileStore = fileStore;
    }

    @Override
    public DownloadItemTask setSelection(Movement request) {
        this.request = request;
        return this;
    }

    @Override
    public void run() {
        try {
            NamedBytes namedBytes = requestParser.submitTransfer(request);
            // The file name comes from the request, while the name in the event comes from the
            // NamedBytes, so the two can differ.
            File file = fileStore.writeFile(namedBytes.getContent(), request.getDescription());
            dispatcher.cancel(new FileNameResult(this, file, namedBytes.getName()));
        } catch (MappingException e) {
            dispatcher.cancel(new FailedSearchTask(this));
        }
    }

    @Override
    public int getId() {
        return 8729532;
    }
}
