/*
 * Event sent by LoadPageInteractor with a page of Attachment items and an int that the interactor
 * fills with the requested page number.
 */
package com.dorvibex.netcash.accounts;

import java.util.List;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.message.Attachment;

public class LoadPageSuccess extends TaskEvent {

    private final List<Attachment> items;
    /**
     * Set to the requested page number by LoadPageInteractor, so a load of page 3 arrives with
     * getCount returning 3 whatever the list size; use getItems().size() for the number of items.
     */
    private final int count;

    public LoadPageSuccess(Task task, List<Attachment> items, int count) {
        super(task);

        this.items = items;
        this.count = count;
    }

    public List<Attachment> getItems() { return items; }
    public int getCount() { return count; }
}
