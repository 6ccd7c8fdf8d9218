package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Sets a field by key and value
 *
 */
public interface ReviewFieldSetter extends Task {

    /**
     * @param key key of the field
     * @param value value of the field
     *
     * @return this instance for chaining property sets
     */
    ReviewFieldSetter setField(String key, String value);
}
