/*
 * Declares a Task whose field, typed-field, parameter and reset methods each return the builder,
 * so that calls can be chained.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface BatchRequestBuilder extends Task {
    BatchRequestBuilder addField(String type, String value);

    BatchRequestBuilder reset();

    BatchRequestBuilder addTypedField(String type, String token, String value);

    BatchRequestBuilder addParam(String type, String value);
}
