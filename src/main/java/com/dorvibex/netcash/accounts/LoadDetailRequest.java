/*
 * Task contract for loading a single record; setRecordId returns the request so it can be chained
 * before run.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface LoadDetailRequest extends Task {

    LoadDetailRequest setRecordId(int recordId);
}
