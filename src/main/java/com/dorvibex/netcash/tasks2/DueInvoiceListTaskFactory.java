/*
 * Provider that holds providers for the scheduler, the statement source and the session state. On
 * every get call it builds a DueInvoiceListTask from one instance drawn from each.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

/**
 * Provider for DueInvoiceListTask. Each get() builds a new task, so useCachedData starts false
 * for every instance.
 */
public final class DueInvoiceListTaskFactory implements Provider {
    private final Provider<com.dorvibex.netcash.scheduling.RequestScheduler> scheduler;

    private final Provider<com.dorvibex.netcash.data.repository.reports.statement.StatementSource> statementSource;

    private final Provider<com.dorvibex.netcash.domain.entities.session.SessionState> sessionState;

    public DueInvoiceListTaskFactory(Provider<com.dorvibex.netcash.scheduling.RequestScheduler> scheduler, Provider<com.dorvibex.netcash.data.repository.reports.statement.StatementSource> statementSource, Provider<com.dorvibex.netcash.domain.entities.session.SessionState> sessionState) {
        this.scheduler = scheduler;
        this.statementSource = statementSource;
        this.sessionState = sessionState;
    }

    /**
     * Static counterpart of the constructor; it only stores the providers and calls none of them.
     */
    public static DueInvoiceListTaskFactory create(Provider<com.dorvibex.netcash.scheduling.RequestScheduler> scheduler, Provider<com.dorvibex.netcash.data.repository.reports.statement.StatementSource> statementSource, Provider<com.dorvibex.netcash.domain.entities.session.SessionState> sessionState) {
        return new DueInvoiceListTaskFactory(scheduler, statementSource, sessionState);
    }

    /**
     * Builds a DueInvoiceListTask from instances the caller already holds, without going through
     * the providers.
     */
    public static DueInvoiceListTask newTransactionListTask(com.dorvibex.netcash.scheduling.RequestScheduler requestScheduler, com.dorvibex.netcash.data.repository.reports.statement.StatementSource statementSource, com.dorvibex.netcash.domain.entities.session.SessionState sessionState) {
        return new DueInvoiceListTask(requestScheduler, statementSource, sessionState);
    }

    @Override
    public DueInvoiceListTask get() {
        // Each provider is called here, at get time, so the task receives whatever instances the
        // providers return at that moment. The calls run in argument order: scheduler, statement
        // source, then session state.
        return newTransactionListTask(scheduler.get(), statementSource.get(), sessionState.get());
    }
}
