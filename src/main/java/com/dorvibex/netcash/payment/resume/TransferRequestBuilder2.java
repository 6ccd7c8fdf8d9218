/*
 * Declares a runnable Task builder whose setTypeCode and reset return the builder itself for
 * chaining.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface TransferRequestBuilder2 extends Task {
    TransferRequestBuilder2 setTypeCode(boolean typeCode);
    TransferRequestBuilder2 reset();
}
