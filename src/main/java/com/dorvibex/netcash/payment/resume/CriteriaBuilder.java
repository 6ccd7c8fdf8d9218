/*
 * A Task that also takes a paging flag and transaction-type filters; both setters return the
 * builder, so they can be chained.
 */
package com.dorvibex.netcash.payment.resume;

import java.util.HashMap;

import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface CriteriaBuilder extends Task {
    CriteriaBuilder setPaged(boolean paged);
    CriteriaBuilder withFilters(TransactionBase.TransactionType type, HashMap<String, String> filters);
}
