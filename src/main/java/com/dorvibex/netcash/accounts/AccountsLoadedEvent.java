package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.domain.entities.message.Message;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.List;

/**
 * Event carrying one batch of Message items and whether more can be fetched after it; the list is
 * kept as given.
 */
public class AccountsLoadedEvent extends TaskEvent {
    private final List<Message> accounts;
    private final boolean moreAvailable;

    public AccountsLoadedEvent(Task task, List<Message> accounts, boolean moreAvailable) {
        super(task);
        this.accounts = accounts;
        this.moreAvailable = moreAvailable;
    }

    public List<Message> getAccounts() {
        return accounts;
    }

    public boolean isMoreAvailable() {
        return moreAvailable;
    }
}
