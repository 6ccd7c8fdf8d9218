/*
 * Task type that takes a contract list plus a refresh flag through displayEntries, which returns
 * an EntryListView.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

import java.util.List;

public interface EntryListView extends Task {
    EntryListView displayEntries(List<Contract> reports, boolean refresh);
}
