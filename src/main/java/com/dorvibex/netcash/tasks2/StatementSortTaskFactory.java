/*
 * Provider that builds a StatementSortTask from a request scheduler, a statement source and a
 * session state. The constructor and create only store the three providers. Each get call draws
 * one instance from each provider and hands them to newStatementSortTask, so every call returns a
 * new task.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

public final class StatementSortTaskFactory implements Provider {
    private final Provider<com.dorvibex.netcash.scheduling.RequestScheduler> scheduler;

    private final Provider<com.dorvibex.netcash.data.repository.reports.statement.StatementSource> statementSource;

    private final Provider<com.dorvibex.netcash.domain.entities.session.SessionState> sessionState;

    public StatementSortTaskFactory(Provider<com.dorvibex.netcash.scheduling.RequestScheduler> scheduler, Provider<com.dorvibex.netcash.data.repository.reports.statement.StatementSource> statementSource, Provider<com.dorvibex.netcash.domain.entities.session.SessionState> sessionState) {
        this.scheduler = scheduler;
        this.statementSource = statementSource;
        this.sessionState = sessionState;
    }

    /**
     * Static counterpart of the constructor that returns a new factory over the same providers.
     */
    public static StatementSortTaskFactory create(Provider<com.dorvibex.netcash.scheduling.RequestScheduler> scheduler, Provider<com.dorvibex.netcash.data.repository.reports.statement.StatementSource> statementSource, Provider<com.dorvibex.netcash.domain.entities.session.SessionState> sessionState) {
        return new StatementSortTaskFactory(scheduler, statementSource, sessionState);
    }

    /**
     * Builds a StatementSortTask from instances the caller already holds, with no provider
     * involved.
     */
    public static StatementSortTask newStatementSortTask(com.dorvibex.netcash.scheduling.RequestScheduler requestScheduler, com.dorvibex.netcash.data.repository.reports.statement.StatementSource statementSource, com.dorvibex.netcash.domain.entities.session.SessionState sessionState) {
        return new StatementSortTask(requestScheduler, statementSource, sessionState);
    }

    @Override
    public StatementSortTask get() {
        // The providers are called each time, in argument order.
        return newStatementSortTask(scheduler.get(), statementSource.get(), sessionState.get());
    }
}
