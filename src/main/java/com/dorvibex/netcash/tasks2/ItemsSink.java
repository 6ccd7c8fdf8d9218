/*
 * Task contract that accepts a list of Contract items through setItems and returns itself for
 * chained calls.
 */
package com.dorvibex.netcash.tasks2;

import java.util.List;

import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ItemsSink extends Task {
    ItemsSink setItems(List<Contract> items);
}
