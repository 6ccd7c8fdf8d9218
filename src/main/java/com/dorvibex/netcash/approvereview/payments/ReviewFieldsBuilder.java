/*
 * Task interface whose withFieldValues takes five string values and returns the builder for
 * chaining.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ReviewFieldsBuilder extends Task {

    public ReviewFieldsBuilder withFieldValues(String param1, String param2, String param3, String param4, String param5);
}
