package com.dorvibex.netcash.tasks2;

/**
 * Search task that is set up with a query before it runs.
 */
public interface CustomerSearchTaskContract extends com.dorvibex.netcash.infrastructure.common.util.task.Task {

    /**
     * @param query what are we searching for?
     */
    CustomerSearchTaskContract setQuery(String query);

    /**
     * CustomerSearchTask clears its account repository's cache here.
     */
    void clearCache();
}
