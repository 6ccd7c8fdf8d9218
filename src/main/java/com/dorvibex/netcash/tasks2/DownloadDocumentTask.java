/*
 * Task type that adds no members beyond those inherited from Task.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface DownloadDocumentTask extends Task {
}
