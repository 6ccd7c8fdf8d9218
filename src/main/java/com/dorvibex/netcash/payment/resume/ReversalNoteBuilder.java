/*
 * Task interface with fluent setters for a memo and an AccountFilter, each of which returns the
 * builder so calls can be chained.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ReversalNoteBuilder extends Task {
    ReversalNoteBuilder withMemo(String memo);

    ReversalNoteBuilder withAccount(AccountFilter criteria);
}
