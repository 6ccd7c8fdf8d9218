package com.dorvibex.netcash.location;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Set the name before run(); it is used as the repository id.
 */
public interface BranchLookup extends Task {
    /**
     * Sets the name of the branch to look up.
     */
    BranchLookup withBranchName(String branchName);
}
