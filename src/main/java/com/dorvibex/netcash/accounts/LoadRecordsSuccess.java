/*
 * Event sent by LoadRecordsInteractor with the fetched Message list. The list is empty, not
 * absent, when the repository threw a MappingException, so listeners must treat an empty list as
 * possibly a failed load.
 */
package com.dorvibex.netcash.accounts;

import java.util.List;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.message.Message;

public class LoadRecordsSuccess extends TaskEvent {

    private final List<Message> records;

    public LoadRecordsSuccess(Task task, List<Message> records) {
        super(task);

        this.records = records;
    }

    public List<Message> getRecords() {
        return this.records;
    }
}
