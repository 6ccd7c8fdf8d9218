/*
 * Declares a Task whose setters each return the builder itself, so refresh, filter and sort
 * options can be chained before the task runs.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.domain.entities.message.MessageFilter;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface AccountFetchBuilder extends Task {
    public AccountFetchBuilder withRefresh(boolean forceUpdate);
    public AccountFetchBuilder withFilter(MessageFilter filter);
    public AccountFetchBuilder withSort(MessageFilter sort);
}
