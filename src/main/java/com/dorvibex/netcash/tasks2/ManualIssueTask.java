/*
 * Task contract taking the five fields of a manual issue through one chainable setter.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ManualIssueTask extends Task {
  ManualIssueTask setIssueData(String cac, String serialNumber, String amount, String payeeName, String issueDate);
}
