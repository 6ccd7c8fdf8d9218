/*
 * Task contract for a resume submission; both setters return the task, so the resubmit flag and
 * the request can be chained before scheduling.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.domain.entities.checks.AccountInfo;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ResumeSubmitTask extends Task {
    ResumeSubmitTask setResubmit(boolean flag);
    ResumeSubmitTask setRequest(AccountInfo checkpayment, String s);
}
