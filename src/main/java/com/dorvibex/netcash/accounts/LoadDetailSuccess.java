package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.message.Message2;

/**
 * Carries one loaded Message. LoadDetailInteractor fills index with the record id it requested.
 */
public class LoadDetailSuccess extends TaskEvent {

    private final Message2 record;
    private final int index;

    public LoadDetailSuccess(Task task, Message2 record, int index) {
        super(task);

        this.record = record;
        this.index = index;
    }

    public Message2 getRecord() {
        return this.record;
    }

    public int getIndex() {
        return index;
    }
}
