/*
 * Task contract that adds a search string for the next run to filter by.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface AccountSearchTask extends Task {

    void setSearchText(String search);

}
