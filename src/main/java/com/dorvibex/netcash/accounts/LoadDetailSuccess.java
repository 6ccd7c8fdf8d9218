/*
 * Event sent by LoadDetailInteractor. It carries the fetched Message together with an int that the
 * interactor fills with the record id it requested, so listeners can match the result to the
 * request.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.message.Message;

public class LoadDetailSuccess extends TaskEvent {

    private final Message record;
    /**
     * Set to the requested record id by LoadDetailInteractor; for example, a request for id 12
     * arrives with getIndex returning 12.
     */
    private final int index;

    public LoadDetailSuccess(Task task, Message record, int index) {
        super(task);

        this.record = record;
        this.index = index;
    }

    public Message getRecord() {
        return this.record;
    }

    public int getIndex() {
        return index;
    }
}
