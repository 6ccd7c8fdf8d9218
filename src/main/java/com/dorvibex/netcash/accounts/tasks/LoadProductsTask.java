/*
 * Loads the Device list for the tracked user from StatementRepository and reports it as a
 * ProductListEvent, or as a BaseAction when mapping fails. retry only calls clearCache on the
 * repository; it does not run the task again.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.data.repository.statement.StatementRepository;
import com.dorvibex.netcash.domain.entities.users.Device;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import java.util.List;

import javax.inject.Inject;

public class LoadProductsTask implements RetryListener {
    private final SessionState sessionState;
    private final RequestScheduler scheduler;
    private final StatementRepository repository;

    @Inject
    public LoadProductsTask(SessionState sessionState,
                            RequestScheduler scheduler,
                            StatementRepository repository) {
        this.sessionState = sessionState;
        this.scheduler = scheduler;
        this.repository = repository;
    }

    @Override
    public void retry() {
        repository.clearCache();
    }

    @Override
    public void run() {
        try {
            User tracker = sessionState.getTracker();
            // With no tracked user, an empty code is passed to loadPagesByValidator.
            String userCode = "";

            if (tracker != null) {
                userCode = tracker.getId();
            }

            List<Device> list = repository.loadPagesByValidator(userCode);
            scheduler.cancel(new ProductListEvent(this, list));
        } catch (MappingException ex) {
            scheduler.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        return 907;
    }
}
