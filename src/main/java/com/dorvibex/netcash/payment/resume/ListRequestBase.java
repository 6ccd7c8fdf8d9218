/*
 * Subtype of Task that declares no methods of its own.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ListRequestBase extends Task {

}
