/*
 * Adds no members to Task; implementing it only tags a type.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface CommandMarker extends Task {

}
