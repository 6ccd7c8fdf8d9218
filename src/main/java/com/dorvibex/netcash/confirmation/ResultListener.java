/*
 * Marker Task subtype with no members; FetchPaymentsTask implements it.
 */
package com.dorvibex.netcash.confirmation;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ResultListener extends Task {

}
