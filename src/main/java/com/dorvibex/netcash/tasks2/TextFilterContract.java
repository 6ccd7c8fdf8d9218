package com.dorvibex.netcash.tasks2;

/**
 * Task that is given search text before it runs. The setter returns the contract for chaining.
 */
public interface TextFilterContract extends com.dorvibex.netcash.infrastructure.common.util.task.Task {

    /**
     * @param query What text will be used in searches?
     */
    TextFilterContract filter(String query);

}
