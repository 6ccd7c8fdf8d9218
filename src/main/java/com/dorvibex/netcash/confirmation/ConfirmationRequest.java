/*
 * Marker Task subtype with no members of its own; SignatureConfirmationTask implements it.
 */
package com.dorvibex.netcash.confirmation;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ConfirmationRequest extends Task {

}
