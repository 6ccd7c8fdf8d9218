/*
 * Task contract whose two chained setters configure either a memo or no memo.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ResumeFormBuilder extends Task {

    ResumeFormBuilder withMemo(String s);

    ResumeFormBuilder withoutMemo();
}
