/*
 * Task that takes a Movement through a chained setter before it runs.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.records.Movement;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface DownloadItemTask extends Task {

    DownloadItemTask setSelection(Movement request);
}
