/*
 * Task whose withSignature setter returns the request, so calls can be chained.
 */
package com.dorvibex.netcash.confirmation;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface SignatureRequest extends Task {
    SignatureRequest withSignature(String value);
}
