/*
 * Task event that carries one NameValue limit set in the constructor. InquiryTask posts it with
 * either the parsed search window or its default values.
 */
package com.dorvibex.netcash.tasks2;

public class LimitResult extends com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent {

    private final com.dorvibex.netcash.domain.entities.report.NameValue limit;

    public LimitResult(com.dorvibex.netcash.infrastructure.common.util.task.Task task, com.dorvibex.netcash.domain.entities.report.NameValue limit) {
        super(task);
        this.limit = limit;
    }

    public com.dorvibex.netcash.domain.entities.report.NameValue getLimit() {
        return limit;
    }

}
