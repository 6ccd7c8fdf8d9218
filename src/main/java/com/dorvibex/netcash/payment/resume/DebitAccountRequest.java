package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;

/**
 * A task that loads the debit accounts matching the given filter.
 */
public interface DebitAccountRequest extends ReversalRequestBuilder {

    /**
     * Sets the filter the returned accounts must match.
     *
     * @return This task, for chaining calls.
     */
    DebitAccountRequest withAccount(AccountFilter searchCriteria);
}
