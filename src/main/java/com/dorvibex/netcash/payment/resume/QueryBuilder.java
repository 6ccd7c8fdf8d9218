/*
 * Task whose filter methods each return a QueryBuilder, so filters can be chained; the range
 * bounds are passed as strings.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface QueryBuilder extends Task {
    QueryBuilder filterByName(String name);

    QueryBuilder filterByRange(String start, String end);
}
