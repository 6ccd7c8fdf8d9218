/*
 * Task contract for a rate request: a chaining call sets its transaction number and update count,
 * and returns the same object, before the task runs.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface RateRequestBuilder extends Task {
   RateRequestBuilder withTnumAndUpdateCount(String tnum, String updateCount);
}
