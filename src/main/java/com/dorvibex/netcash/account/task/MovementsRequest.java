package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * <p>Used for retrieving account movements that satisfy a given criteria.</p>
 *
 */
public interface MovementsRequest extends Task {

    /**
     * Specifies the criteria to narrow down the search
     * @param criteria search criteria
     * @return the task itself
     */
    MovementsRequest withCriteria(TransactionSearchCriteria criteria);
}
