/*
 * Reads the current bank from the session's progress, casts it to Contract, and asks the
 * transaction repository for account details. The request uses the contract's id, branch and
 * alias, with the language fixed to "en". The result goes to the scheduler as
 * StatementsLoadedEvent, and a MappingException yields DataLoadStartEvent. If the bank is not a
 * Contract, the cast throws ClassCastException, which is not caught here.
 */
package com.dorvibex.netcash.tasks2;

import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transactions.repository.TransactionRepository;
import com.dorvibex.netcash.domain.entities.records.AccountDetails;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

public class LoadHistoryTask implements StatementTask {

    private final RequestScheduler dispatcher;
    private final TransactionRepository service;
    private final SessionState sessionProvider;

    @Inject
    public LoadHistoryTask(RequestScheduler dispatcher, TransactionRepository service,
                           SessionState sessionProvider) {
        this.dispatcher = dispatcher;
        this.service = service;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public void run() {
        try {
            Contract contract = (Contract) sessionProvider.getProgress().getBank();
            List<AccountDetails> details = service.fetchTypes(contract.getId(), contract.getBranch(),
                "en", contract.getAlias());
            StatementsLoadedEvent result = new StatementsLoadedEvent(this, details);
            dispatcher.cancel(result);
        } catch (MappingException e) {
            dispatcher.cancel(new DataLoadStartEvent(this));
        }
    }

    @Override
    public int getId() {
        return 632676;
    }
}
