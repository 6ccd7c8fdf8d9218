/*
 * Task contract for a beneficiary search that accepts a filter and query text, with each setter
 * returning the request for chaining.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;

public interface BeneficiarySearchRequest extends Task {
    BeneficiarySearchRequest setCriteria(AccountFilter criteria);

    BeneficiarySearchRequest search(String query);
}
