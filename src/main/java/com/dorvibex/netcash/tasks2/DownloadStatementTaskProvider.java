/*
 * Builds DownloadStatementTask instances from three injected providers. get() takes one value from
 * each provider and passes them to newInstance, which calls the constructor directly. create is a
 * static shorthand for the constructor. Each get() returns a new task, so a transaction set
 * through setFilter on one task does not carry over to the next.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.data.repository.reports.statements.StatementRepository;

import app.pdf.PdfUtils;

public final class DownloadStatementTaskProvider implements Provider {

    private final Provider<RequestScheduler> dispatcherProvider;
    private final Provider<StatementRepository> repositoryProvider;
    /**
     * Supplies the PdfUtils that becomes the task's fileFactory.
     */
    private final Provider<PdfUtils> clientProvider;

    public DownloadStatementTaskProvider(Provider<RequestScheduler> dispatcherProvider,
                                         Provider<StatementRepository> repositoryProvider,
                                         Provider<PdfUtils> clientProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
        this.clientProvider = clientProvider;
    }

    public static DownloadStatementTaskProvider create(Provider<RequestScheduler> dispatcherProvider,
                                                       Provider<StatementRepository> repositoryProvider,
                                                       Provider<PdfUtils> clientProvider) {
        return new DownloadStatementTaskProvider(dispatcherProvider, repositoryProvider, clientProvider);
    }

    public static DownloadStatementTask newInstance(RequestScheduler dispatcher,
                                                    StatementRepository statementMapper, PdfUtils fileFactory) {
        return new DownloadStatementTask(dispatcher, statementMapper, fileFactory);
    }

    @Override
    public DownloadStatementTask get() {
        // The argument order must match the constructor: scheduler, repository, then PdfUtils.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get(), clientProvider.get());
    }
}
