/*
 * Task contract taking a boolean flag and a reference string, with each setter returning the
 * builder for chaining.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface TransferRequestBuilder extends Task {
    TransferRequestBuilder setFlag(boolean value);

    TransferRequestBuilder setValue(String reference);
}
