/*
 * Task that takes a list of Contract entries and a string-to-string HashMap through deliver, which
 * returns a ListResultSink.
 */
package com.dorvibex.netcash.tasks2;

import java.util.HashMap;
import java.util.List;

public interface ListResultSink extends com.dorvibex.netcash.infrastructure.common.util.task.Task {

    ListResultSink deliver(List<com.dorvibex.netcash.domain.entities.records.Contract> entries, HashMap<String, String> blackBox);
}
