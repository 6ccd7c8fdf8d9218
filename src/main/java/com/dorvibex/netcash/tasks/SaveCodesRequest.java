/*
 * Task contract that takes a list of code strings and returns itself for chaining.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

import java.util.List;

public interface SaveCodesRequest extends Task {
    SaveCodesRequest withCodes(List<String>codes);
}
