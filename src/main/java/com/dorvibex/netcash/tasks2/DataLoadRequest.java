/*
 * Task contract whose filter call takes a routing number, an account list and two flags, and
 * returns a DataLoadRequest for chaining.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

import java.util.List;

public interface DataLoadRequest extends Task {
    DataLoadRequest filter(String routingNumber,
                           List<String> accounts,
                           boolean lockboxRequest,
                           boolean loadDetails);
}
