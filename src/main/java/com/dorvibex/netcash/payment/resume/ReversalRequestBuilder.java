/*
 * Task interface with one fluent method that takes an AccountFilter and returns the builder for
 * chaining.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ReversalRequestBuilder extends Task {

    ReversalRequestBuilder withAccount(AccountFilter criteria);
}
