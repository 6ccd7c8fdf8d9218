/*
 * Task contract for loading one entry's details; setRequest returns the task so configuration
 * chains.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.domain.entities.checks.AccountInfo;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ResumeDetailTask extends Task {
    ResumeDetailTask setRequest(AccountInfo request);
}
